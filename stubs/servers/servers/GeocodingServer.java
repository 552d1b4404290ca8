/*
 * Stand-in for the geocoding API (gmalite.connectors.google.geoCodeService), on 127.0.0.1. It looks
 * the address up in a data file of places (data/places.json by default): a place matches when each
 * word of the address, but the region code, is in its name or address.
 *
 * Run: java servers.GeocodingServer [port] [data file]
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

public class GeocodingServer extends LocalServer {

    private final JsonArray mPlaces;

    public GeocodingServer(int port, Path dataFile) throws IOException {
        super(port);
        mPlaces = readJson(dataFile).getAsJsonArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8766;
        new GeocodingServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/servers/data/places.json")).start();
    }

    @Override
    protected Response answer(Request request) {
        String address = request.query.get("address");
        // A missing address gets HTTP 400 here, but Google's Geocoding API replies with status
        // INVALID_REQUEST in its JSON; no key is read, where Google answers REQUEST_DENIED.
        if (address == null) {
            return Response.status(400, "address missing");
        }
        String region = request.query.getOrDefault("region", "").toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (JsonElement element : mPlaces) {
            JsonObject place = element.getAsJsonObject();
            String text = (place.get("name").getAsString() + " " + place.get("formatted_address").getAsString())
                    .toLowerCase(Locale.ROOT);
            boolean matches = false;
            boolean all = true;
            for (String word : address.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (word.isEmpty() || word.equals(region)) {
                    continue;
                }
                matches = true;
                all &= text.contains(word);
            }
            if (matches && all) {
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                // A result has only formatted_address and geometry.location, fewer fields than
                // Google's.
                JsonObject result = new JsonObject();
                result.add("formatted_address", place.get("formatted_address"));
                result.add("geometry", geometry);
                results.add(result);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        answer.add("results", results);
        return Response.json(answer);
    }
}
