/*
 * Stand-in for the address lookup and POI search services that the address view
 * (hk.com.jalrora.easyaddrui.eaView) calls, on 127.0.0.1, answering from a data file
 * (data/addresses.json by default). One URL serves all of them, told apart by the query:
 * - t=G: the city for a keyword, as "chinese|english" ("" when none);
 * - keywords: the POIs of the city with a word of the keywords in their name or address;
 * - location (latitude,longitude): the POIs within the radius, closest first;
 * - else an address lookup: the addresses whose area, district, street, street number and building
 *   contain the given ones, as XML inside a "content" value.
 * Lookups need a check code (cc) that decrypts with the data file's sysHash to "r|bundle|...|r";
 * POI searches need the data file's amKey. A wrong one is answered 403.
 *
 * Run: java servers.AddressServer [port] [data file]
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AddressServer extends LocalServer {

    private final JsonObject mData;

    public AddressServer(int port, Path dataFile) throws IOException {
        super(port);
        mData = readJson(dataFile).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8768;
        new AddressServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/servers/data/addresses.json")).start();
    }

    @Override
    protected Response answer(Request request) {
        if (request.query.containsKey("keywords") || request.query.containsKey("location")) {
            if (!mData.get("amKey").getAsString().equals(request.query.get("key"))) {
                return Response.status(403, "wrong key");
            }
            return Response.text("text/xml", request.query.containsKey("keywords")
                    ? keywordSearch(request.query.get("keywords"), request.query.getOrDefault("city", ""))
                    : nearbySearch(request.query.get("location"), request.intQuery("radius", 3000)));
        }
        if (!checkCodeValid(request.query.getOrDefault("cc", ""))) {
            return Response.status(403, "wrong check code");
        }
        if ("G".equals(request.query.get("t"))) {
            return Response.text("text/plain", city(request.query.getOrDefault("p", "")));
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><content><p>1</p>");
        int total = 0;
        for (JsonElement element : mData.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (contains(address, "area", request.query.get("a")) && contains(address, "district", request.query.get("d"))
                    && contains(address, "street", request.query.get("s")) && contains(address, "number", request.query.get("sn"))
                    && contains(address, "building", request.query.get("b"))) {
                total++;
                xml.append("<result><o>").append(text(address, "o")).append("</o><s>1.0</s><c>").append(text(address, "c"))
                        .append("</c><addrc>").append(text(address, "addrc")).append("</addrc><addre>")
                        .append(text(address, "addre")).append("</addre></result>");
            }
        }
        xml.append("<t>").append(total).append("</t></content>");
        JsonObject answer = new JsonObject();
        answer.addProperty("content", xml.toString());
        return Response.json(answer);
    }

    /** The check code is Base64 of salt, IV and AES text, as the view's cipher writes it. */
    private boolean checkCodeValid(String cc) {
        try {
            byte[] bytes = Base64.getDecoder().decode(cc);
            byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                    mData.get("sysHash").getAsString().toCharArray(), Arrays.copyOfRange(bytes, 0, 8), 1000, 128)).getEncoded();
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"), new IvParameterSpec(Arrays.copyOfRange(bytes, 8, 24)));
            String[] parts = new String(aes.doFinal(Arrays.copyOfRange(bytes, 24, bytes.length)), StandardCharsets.UTF_8).split("\\|");
            return parts.length >= 3 && parts[1].equals(mData.get("bundle").getAsString());
        } catch (Exception e) {
            return false;
        }
    }

    private String city(String keyword) {
        String word = keyword.toLowerCase(Locale.ROOT);
        for (JsonElement element : mData.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            boolean matches = !word.isEmpty() && (city.get("en").getAsString().toLowerCase(Locale.ROOT).contains(word)
                    || city.get("zh").getAsString().contains(word));
            for (JsonElement district : city.getAsJsonArray("districts")) {
                matches |= district.getAsString().equalsIgnoreCase(keyword);
            }
            if (matches) {
                return city.get("zh").getAsString() + "|" + city.get("en").getAsString();
            }
        }
        return "";
    }

    private String keywordSearch(String keywords, String city) {
        StringBuilder xml = new StringBuilder("<response><status>1</status>");
        for (JsonElement element : mData.getAsJsonArray("pois")) {
            JsonObject poi = element.getAsJsonObject();
            String text = (text(poi, "name") + " " + text(poi, "address")).toLowerCase(Locale.ROOT);
            boolean matches = false;
            for (String word : keywords.toLowerCase(Locale.ROOT).split("\\s+")) {
                matches |= !word.isEmpty() && text.contains(word);
            }
            if (matches && (city.isEmpty() || text(poi, "city").equalsIgnoreCase(city))) {
                xml.append(poi(poi, -1));
            }
        }
        return xml.append("</response>").toString();
    }

    private String nearbySearch(String location, int radius) {
        String[] point = location.split(",");
        double latitude = Double.parseDouble(point[0]);
        double longitude = Double.parseDouble(point[1]);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (distance(poi, latitude, longitude) <= radius) {
                near.add(poi);
            }
        }
        near.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
        StringBuilder xml = new StringBuilder("<response><status>1</status>");
        for (JsonObject poi : near) {
            xml.append(poi(poi, Math.round(distance(poi, latitude, longitude))));
        }
        return xml.append("</response>").toString();
    }

    /** One POI record; the distance only for a nearby search. */
    private static String poi(JsonObject poi, long distance) {
        StringBuilder xml = new StringBuilder("<poi><id>").append(text(poi, "id")).append("</id><name>").append(text(poi, "name"))
                .append("</name><address>").append(text(poi, "address")).append("</address><typecode>")
                .append(text(poi, "typecode")).append("</typecode><location>").append(poi.get("lat")).append(',')
                .append(poi.get("lng")).append("</location>");
        if (distance >= 0) {
            xml.append("<province>").append(text(poi, "province")).append("</province><city>").append(text(poi, "city"))
                    .append("</city><street>").append(text(poi, "street")).append("</street><number>")
                    .append(text(poi, "number")).append("</number><distance>").append(distance).append("</distance>");
            if (poi.has("building")) {
                xml.append("<building><name>").append(text(poi, "building")).append("</name></building>");
            }
        }
        return xml.append("</poi>").toString();
    }

    /** Metres between the POI and the point, on a sphere. */
    private static double distance(JsonObject poi, double latitude, double longitude) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(poi.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(poi.get("lng").getAsDouble() - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }

    private static boolean contains(JsonObject record, String field, String value) {
        return value == null || value.isEmpty()
                || text(record, field).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
    }

    /** The field's text, escaped for XML. */
    private static String text(JsonObject record, String field) {
        return record.has(field) ? record.get(field).getAsString().replace("&", "&amp;").replace("<", "&lt;") : "";
    }
}
