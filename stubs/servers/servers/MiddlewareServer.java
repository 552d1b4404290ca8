/*
 * Stand-in for the middleware API (connectors.Middleware, MWCustomerSecurity and MWStoreLocator), on
 * 127.0.0.1, answering from a data file (data/middleware.json by default) under any base path:
 * - POST .../customer/session: the customer whose email and password the body gives;
 * - POST .../customer/socialLogin/register: registers the body's customer (Authorization header
 *   needed), kept while the server runs; an email already known fails;
 * - POST .../customer/security/account?type=social: the social account of the body's customer;
 * - GET .../restaurant/location: the stores, for the store locator's mcd_apikey only (else 401);
 * - GET .../nutrition/recipe/ID: {"item": the recipe} or 404;
 * - GET .../customer/socialLogin/catalog: the social login catalog.
 * - POST .../order/preparePayment: a payment id and order number for an order with products (else
 *   400); POST .../order/checkin: the order's check-in code, a new order for a payment not
 *   prepared here (409 while check-in is closed in the data file);
 * - POST .../delivery/store: the first store, delivering to the address in its delivery minutes.
 * Customer calls need the middleware's mcd_apikey (else 401) and reply {"Data": customer,
 * "ResultCode": 1}, or ResultCode -1 with no Data when they fail. A body made with generateHash must
 * carry the hash of its market, application, version and nonce (else 400).
 *
 * Run: java servers.MiddlewareServer [port] [data file]
 */
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public class MiddlewareServer extends LocalServer {

    private final JsonObject mData;

    public MiddlewareServer(int port, Path dataFile) throws IOException {
        super(port);
        mData = readJson(dataFile).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8769;
        new MiddlewareServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/servers/data/middleware.json")).start();
    }

    @Override
    protected synchronized Response answer(Request request) throws Exception {
        String key = request.headers.getFirst("mcd_apikey");
        if (request.path.endsWith("restaurant/location")) {
            return mData.get("storeLocatorApiKey").getAsString().equals(key)
                    ? Response.json(mData.get("stores")) : Response.status(401, "wrong mcd_apikey");
        }
        if (request.path.contains("nutrition/recipe/")) {
            JsonElement recipe = mData.getAsJsonObject("recipes").get(request.path.substring(request.path.lastIndexOf('/') + 1));
            JsonObject answer = new JsonObject();
            answer.add("item", recipe);
            return recipe == null ? Response.status(404, "no such recipe") : Response.json(answer);
        }
        if (request.path.endsWith("customer/socialLogin/catalog")) {
            return Response.json(mData.get("catalog"));
        }
        if (request.path.endsWith("order/preparePayment")) {
            JsonObject order = request.json().getAsJsonObject();
            if (!order.has("products") || order.getAsJsonArray("products").size() == 0) {
                return Response.status(400, "the order has no products");
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("orderNumber", mData.getAsJsonObject("payments").size() + 1);
            payment.addProperty("orderPaymentId", "PAY-" + payment.get("orderNumber"));
            mData.getAsJsonObject("payments").add(payment.get("orderPaymentId").getAsString(), payment);
            return Response.json(payment);
        }
        if (request.path.endsWith("order/checkin")) {
            if (!mData.get("checkInOpen").getAsBoolean()) {
                return Response.status(409, "Check-in is closed at this restaurant");
            }
            JsonElement payment = mData.getAsJsonObject("payments").get(text(request.json().getAsJsonObject(), "orderPaymentId"));
            JsonObject checkIn = payment != null ? payment.getAsJsonObject().deepCopy() : new JsonObject();
            if (payment == null) {
                checkIn.addProperty("orderNumber", mData.getAsJsonObject("payments").size() + 1);
            }
            checkIn.addProperty("checkInCode", "A" + checkIn.get("orderNumber").getAsInt());
            return Response.json(checkIn);
        }
        if (request.path.endsWith("delivery/store")) {
            JsonObject store = new JsonObject();
            store.add("name", mData.getAsJsonArray("stores").get(0).getAsJsonObject().get("name"));
            OffsetDateTime now = OffsetDateTime.now();
            DateTimeFormatter iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
            store.addProperty("currentDate", now.format(iso));
            store.addProperty("expectedDeliveryTime", now.plusMinutes(mData.get("deliveryMinutes").getAsInt()).format(iso));
            return Response.json(store);
        }
        if (!mData.get("apiKey").getAsString().equals(key)) {
            return Response.status(401, "wrong mcd_apikey");
        }
        JsonObject body = request.json().getAsJsonObject();
        if (body.has("hash") && !body.get("hash").getAsString().equals(sha256(text(body, "marketId") + text(body, "application")
                + text(body, "versionId") + text(body, "nonce")))) {
            return Response.status(400, "wrong hash");
        }
        JsonObject customer = customer(text(body, "emailAddress").isEmpty() ? text(body, "userName") : text(body, "emailAddress"));
        if (request.path.endsWith("customer/session")) {
            return reply(customer != null && customer.get("password").getAsString().equals(text(body, "password")) ? customer : null);
        }
        if (request.path.endsWith("customer/socialLogin/register")) {
            if (request.headers.getFirst("Authorization") == null) {
                return Response.status(401, "no social credentials");
            }
            if (customer != null) {
                return reply(null);
            }
            mData.getAsJsonArray("customers").add(body);
            return reply(body);
        }
        if (request.path.endsWith("customer/security/account") && "social".equals(request.query.get("type"))) {
            if (text(body, "authToken").isEmpty()) {
                return reply(null);
            }
            if (customer == null) {
                mData.getAsJsonArray("customers").add(body);
            }
            return reply(body);
        }
        return Response.status(404, "unknown endpoint");
    }

    private JsonObject customer(String email) {
        for (JsonElement element : mData.getAsJsonArray("customers")) {
            if (text(element.getAsJsonObject(), "emailAddress").equalsIgnoreCase(email)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** {"Data": the customer without its password, "ResultCode": 1}, or ResultCode -1 for none. */
    private static Response reply(JsonObject customer) {
        JsonObject answer = new JsonObject();
        if (customer != null) {
            JsonObject data = customer.deepCopy();
            data.remove("password");
            answer.add("Data", data);
        }
        answer.addProperty("ResultCode", customer != null ? 1 : -1);
        return Response.json(answer);
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
