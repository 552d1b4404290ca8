/*
 * Stand-in for the VMob API server (the SDK in co.braviria.sdk talks to it), on 127.0.0.1. It
 * answers from a JSON data file (data/vmob.json by default) and keeps what clients send: devices,
 * consumers, redemptions, activated rewards and uploaded activities.
 *
 * Run: java servers.VMobServer [port] [data file]
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VMobServer extends LocalServer {

    private static final Pattern REDEEM = Pattern.compile("offers/(\\d+)/redeem");
    private static final Pattern TERMS = Pattern.compile("offers/(\\d+)/termsAndConditions");
    private static final Pattern ACTIVATE = Pattern.compile("loyaltyCards/instances/([^/]+)/offers/(\\d+)/activate");

    private final JsonObject mData;
    private final Path mImages;
    private final Set<String> mDevices = new HashSet<>();
    private final Map<String, JsonObject> mConsumers = new HashMap<>();
    /** token -> consumer username, or "device:" + device id */
    private final Map<String, String> mTokens = new HashMap<>();
    /** identity -> its redemptions */
    private final Map<String, List<JsonObject>> mRedemptions = new HashMap<>();
    /** identity -> reward offers activated from loyalty card instances */
    private final Map<String, List<JsonObject>> mRewards = new HashMap<>();
    private final List<JsonObject> mActivities = new ArrayList<>();
    private final Map<String, String> mGcmRegistrations = new HashMap<>();

    public VMobServer(int port, Path dataFile) throws IOException {
        super(port);
        mData = readJson(dataFile).getAsJsonObject();
        mImages = dataFile.resolveSibling("images");
        for (JsonElement consumer : array("consumers")) {
            mConsumers.put(consumer.getAsJsonObject().get("username").getAsString(), consumer.getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/servers/data/vmob.json");
        new VMobServer(port, data).start();
    }

    public synchronized List<JsonObject> getActivities() {
        return new ArrayList<>(mActivities);
    }

    public synchronized Map<String, JsonObject> getConsumers() {
        return new HashMap<>(mConsumers);
    }

    private JsonArray array(String name) {
        return mData.has(name) ? mData.getAsJsonArray(name) : new JsonArray();
    }

    private String identity(Request request) {
        String auth = request.headers.getFirst("Authorization");
        String consumer = auth != null ? mTokens.get(auth.replace("Bearer ", "")) : null;
        return consumer != null ? consumer : "device:" + request.headers.getFirst("X-Device-Id");
    }

    private Response token(String identity) {
        String token = UUID.randomUUID().toString();
        mTokens.put(token, identity);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        return Response.json(answer);
    }

    @Override
    protected synchronized Response answer(Request request) throws Exception {
        String device = request.headers.getFirst("X-Device-Id");
        String path = request.path;
        Matcher matcher;
        switch (path) {
            case "devices/login":
                if (!mData.get("deviceLoginApi").getAsBoolean()) {
                    return Response.status(404, "no device login API");
                }
                mDevices.add(device);
                return token("device:" + device);
            case "consumers/anonymous":
                return mDevices.add(device) ? Response.status(200, "") : Response.status(409, "device known");
            case "consumers/anonymous/login":
                return mDevices.contains(device) ? token("device:" + device) : Response.status(401, "unknown device");
            case "devices/gcm":
                mGcmRegistrations.put(device, request.json().getAsJsonObject().get("registrationId").getAsString());
                return Response.status(200, "");
            case "consumers": {
                JsonObject signUp = request.json().getAsJsonObject();
                String username = signUp.get("username").getAsString();
                if (mConsumers.containsKey(username)) {
                    return Response.status(409, "consumer exists");
                }
                mConsumers.put(username, signUp);
                return token(username);
            }
            case "consumers/login": {
                JsonObject login = request.json().getAsJsonObject();
                JsonObject consumer = mConsumers.get(login.get("username").getAsString());
                if (consumer == null || !consumer.get("password").equals(login.get("password"))) {
                    return Response.status(401, "wrong username or password");
                }
                return token(login.get("username").getAsString());
            }
            case "consumers/logout":
                mTokens.values().remove(identity(request));
                return Response.status(200, "");
            case "consumers/verificationToken": {
                if (identity(request).startsWith("device:")) {
                    return Response.status(401, "not signed in");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("token", identity(request) + ":" + UUID.randomUUID());
                return Response.json(answer);
            }
            case "advertisements":
                return Response.json(advertisements(request));
            case "offers":
                return Response.json(offers(identity(request), request.intQuery("offset", 0),
                        request.intQuery("limit", Integer.MAX_VALUE)));
            case "offers/redeemed":
                return Response.json(redemptions(identity(request)));
            case "loyaltyCards":
                return Response.json(array("loyaltyCards"));
            case "venues":
                return Response.json(slice(array("venues"), request.intQuery("offset", 0), request.intQuery("limit", 500)));
            case "settings/extendedData":
                return Response.text("application/json", mData.get("settingsExtendedData").toString());
            case "configuration/extendedData":
                return Response.text("application/json", mData.get("configurationExtendedData").toString());
            case "activities":
                for (JsonElement activity : request.json().getAsJsonArray()) {
                    mActivities.add(activity.getAsJsonObject());
                }
                return Response.status(200, "");
        }
        if ((matcher = REDEEM.matcher(path)).matches()) {
            return redeem(identity(request), Integer.parseInt(matcher.group(1)), request.json().getAsJsonObject());
        }
        if ((matcher = TERMS.matcher(path)).matches()) {
            JsonObject offer = findOffer(identity(request), Integer.parseInt(matcher.group(1)), null);
            return offer == null ? Response.status(404, "no such offer")
                    : Response.text("text/plain", offer.get("termsAndConditions").getAsString());
        }
        if ((matcher = ACTIVATE.matcher(path)).matches()) {
            return activate(identity(request), matcher.group(1), Integer.parseInt(matcher.group(2)));
        }
        if (path.startsWith("images/") && Files.isRegularFile(mImages.resolve(path.substring(7)))) {
            return new Response(200, "image/png", Files.readAllBytes(mImages.resolve(path.substring(7))));
        }
        return Response.status(404, "no route " + path);
    }

    private JsonArray advertisements(Request request) {
        JsonArray answer = new JsonArray();
        String placement = request.query.get("placement");
        for (JsonElement ad : array("advertisements")) {
            if (placement == null || placement.equals(ad.getAsJsonObject().get("placementCode").getAsString())) {
                answer.add(ad);
            }
        }
        return slice(answer, 0, request.intQuery("limit", Integer.MAX_VALUE));
    }

    private static JsonArray slice(JsonArray items, int offset, int limit) {
        JsonArray answer = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + (long) limit; i++) {
            answer.add(items.get(i));
        }
        return answer;
    }

    /** The data file's offers and the identity's rewards, each with how often the identity redeemed it. */
    private JsonArray offers(String identity, int offset, int limit) {
        JsonArray all = new JsonArray();
        List<JsonElement> offers = new ArrayList<>();
        array("offers").forEach(offers::add);
        offers.addAll(mRewards.getOrDefault(identity, Collections.<JsonObject>emptyList()));
        for (JsonElement element : offers) {
            JsonObject offer = element.getAsJsonObject().deepCopy();
            offer.addProperty("redemptionCount", countRedemptions(identity, offer));
            all.add(offer);
        }
        return slice(all, offset, limit);
    }

    private int countRedemptions(String identity, JsonObject offer) {
        int count = 0;
        String instance = offer.has("offerInstanceId") ? offer.get("offerInstanceId").getAsString() : "";
        for (JsonObject redemption : redemptions(identity)) {
            if (redemption.get("offerId").getAsInt() == offer.get("id").getAsInt()
                    && redemption.get("offerInstanceId").getAsString().equals(instance)) {
                count++;
            }
        }
        return count;
    }

    private List<JsonObject> redemptions(String identity) {
        return mRedemptions.computeIfAbsent(identity, key -> new ArrayList<>());
    }

    private JsonObject findOffer(String identity, int offerId, String instanceId) {
        for (JsonElement element : offers(identity, 0, Integer.MAX_VALUE)) {
            JsonObject offer = element.getAsJsonObject();
            String instance = offer.has("offerInstanceId") ? offer.get("offerInstanceId").getAsString() : null;
            if (offer.get("id").getAsInt() == offerId && (instanceId == null || instanceId.equals(instance))) {
                return offer;
            }
        }
        return null;
    }

    private Response redeem(String identity, int offerId, JsonObject body) {
        String instanceId = body.has("offerInstanceId") && !body.get("offerInstanceId").isJsonNull()
                ? body.get("offerInstanceId").getAsString() : null;
        JsonObject offer = findOffer(identity, offerId, instanceId);
        if (offer == null) {
            return Response.status(404, "no such offer");
        }
        boolean respawning = offer.has("isRespawning") && offer.get("isRespawning").getAsBoolean();
        if (offer.get("redemptionCount").getAsInt() > 0 && !respawning) {
            return Response.status(409, "already redeemed");
        }
        int minutes = offer.has("redemptionMinutes") ? offer.get("redemptionMinutes").getAsInt() : 15;
        JsonObject redemption = new JsonObject();
        redemption.addProperty("offerId", offerId);
        redemption.addProperty("offerInstanceId", instanceId != null ? instanceId : "");
        redemption.addProperty("redemptionText", String.format("%08d", (int) (Math.random() * 100000000)));
        redemption.addProperty("redemptionExpiryDate", utc(new Date(System.currentTimeMillis() + minutes * 60000L)));
        redemptions(identity).add(redemption);
        return Response.json(redemption);
    }

    /** Spends a full card instance on one of its card's reward offers. */
    private Response activate(String identity, String instanceId, int offerId) {
        for (JsonElement cardElement : array("loyaltyCards")) {
            JsonObject card = cardElement.getAsJsonObject();
            for (JsonElement instanceElement : card.getAsJsonArray("instances")) {
                JsonObject instance = instanceElement.getAsJsonObject();
                if (!instance.get("instanceId").getAsString().equals(instanceId)) {
                    continue;
                }
                if (instance.get("redeemedOfferId").getAsInt() != 0
                        || instance.get("pointsBalance").getAsInt() < card.get("pointsRequired").getAsInt()) {
                    return Response.status(409, "card instance not ready for a reward");
                }
                for (JsonElement offerElement : card.getAsJsonArray("offers")) {
                    if (offerElement.getAsJsonObject().get("id").getAsInt() == offerId) {
                        JsonObject reward = offerElement.getAsJsonObject().deepCopy();
                        reward.addProperty("isReward", true);
                        reward.addProperty("offerInstanceId", instanceId);
                        mRewards.computeIfAbsent(identity, key -> new ArrayList<>()).add(reward);
                        instance.addProperty("redeemedOfferId", offerId);
                        return Response.status(200, "");
                    }
                }
                return Response.status(404, "no such reward on the card");
            }
        }
        return Response.status(404, "no such card instance");
    }

    static String utc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
