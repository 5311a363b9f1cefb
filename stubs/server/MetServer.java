package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backends (the maker's servers can't be had): one HTTP server on loopback
 * that answers the endpoints the app calls, from what the app has sent it. State lives in memory.
 * Point the app at it with the system property met.server.url (see nh.b0_2). Run on its own with
 * {@code java -cp <classes and gson> server.MetServer [port]}.
 */
public final class MetServer {
    /**
     * What the server did, one line each; sent OTPs are written here, as an SMS gateway would.
     */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, String> otps = new HashMap<>();
    /**
     * Connection profiles by "boardCode/uidNo", in the order they were first saved.
     */
    public final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    /**
     * Notifications the server made from events it saw, newest last; each names its service number.
     */
    public final List<JsonObject> notifications = new ArrayList<>();
    /**
     * The areas' handlers, asked in turn; the first that knows the request answers it.
     */
    private final List<Area> areas = new ArrayList<>();
    /**
     * The readings area, for the other areas and the tests.
     */
    public final ReadingsArea readings;
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    private MetServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        areas.add(this::handleCore);
        // One area each: homes and profiles, readings, bills, appliances, smart connections, programs.
        areas.add(new HomeArea(this));
        areas.add(new ProgramsArea(this));
        areas.add(new SmartArea(this));
        areas.add(new ApplianceArea(this));
        areas.add(readings = new ReadingsArea(this));
        areas.add(new BillsArea(this));
    }

    /**
     * Keeps a notification for the users of the service number's profile (NotificationsActivity lists them).
     */
    public void notify(String uidNo, String title, String body) {
        JsonObject notification = new JsonObject();
        notification.addProperty("uidNo", uidNo);
        notification.addProperty("title", title);
        notification.addProperty("notificationBody", body);
        // In UTC, as the app reads it (AppUtils.formatUtcDateTimeLong).
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        notification.addProperty("notificationTime", utc.format(new java.util.Date()));
        notifications.add(notification);
    }

    /**
     * The area of the given class: tests and the start put into it what a device or the utility makes.
     */
    public <T extends Area> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        return null;
    }

    /**
     * The profile saved under the service number, on any board, or null.
     */
    public JsonObject profile(String uidNo) {
        for (JsonObject profile : profiles.values()) {
            if (uidNo != null && uidNo.equalsIgnoreCase(profile.get("uidNo").getAsString())) {
                return profile;
            }
        }
        return null;
    }

    /**
     * Starts a server on the given loopback port (0 picks a free one).
     */
    public static MetServer start(int port) throws IOException {
        MetServer server = new MetServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MetServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in at " + server.url() + " (-Dmet.server.url=" + server.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Reply reply = null;
        synchronized (this) {
            for (Area area : areas) {
                reply = area.handle(request);
                if (reply != null) {
                    break;
                }
            }
            if (reply == null) {
                reply = Reply.json(404, message("Not found"));
            }
        }
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        // Answers follow the state, so clients must not serve them again from a cache.
        exchange.getResponseHeaders().add("Cache-Control", "no-store");
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
        // Logged once answered.
        log(request.method + " " + request.path + " -> " + reply.code);
    }

    /**
     * Sign-in and connection profiles.
     */
    private Reply handleCore(Request request) {
        switch (request.method + " " + request.path) {
            case "GET /sendOTP":
                return Reply.json(200, sendOtp(request.query.get("mobileNo")));
            case "GET /verifyOTP":
                return Reply.json(200, verifyOtp(request.query.get("mobileNo"), request.query.get("otp")));
            case "GET /init":
                return Reply.json(200, init(request.query.get("mobile")));
            case "GET /connectionProfile/exists":
                JsonObject reply = new JsonObject();
                reply.addProperty("profileExists", profiles.containsKey(key(request.query.get("boardCode"), request.query.get("uidNo"))));
                return Reply.json(200, reply);
            case "POST /connectionProfile":
                reply = saveProfile(request.object());
                return Reply.json(reply.has("_id") ? 201 : 422, reply);
            default:
                return null;
        }
    }

    /**
     * Makes a four-digit code for the number and writes it to the log.
     */
    private JsonObject sendOtp(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return message("Mobile number required");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        log("OTP " + mobile + " " + otp);
        return message("Success");
    }

    /**
     * A code is good once.
     */
    private JsonObject verifyOtp(String mobile, String otp) {
        if (otp != null && otp.equals(otps.get(mobile))) {
            otps.remove(mobile);
            return message("Success");
        }
        return message("Invalid OTP");
    }

    /**
     * The number's own connection profiles, and the configuration the app keeps.
     */
    private JsonObject init(String mobile) {
        JsonObject reply = message("Success");
        reply.addProperty("isAllowed", true);
        reply.addProperty("configVersion", 1);
        reply.addProperty("appMinVersion", 1);
        reply.addProperty("firebaseLogin", false);
        reply.addProperty("firebaseAnalytics", false);
        reply.addProperty("configDataUrl", url() + "config/configData.json");
        JsonArray own = new JsonArray();
        for (JsonObject profile : profiles.values()) {
            for (JsonElement user : profile.getAsJsonArray("authUsers")) {
                if (mobile != null && mobile.endsWith(user.getAsString())) {
                    own.add(profile);
                    break;
                }
            }
        }
        reply.add("connectionProfiles", own);
        // A number with a connection of its own is a consumer (type 3: its history and charts come
        // from the server); a new number stays type 1 until it adds one.
        reply.addProperty("userType", own.size() > 0 ? 3 : 1);
        return reply;
    }

    /**
     * Keeps the profile under its board and service number; saving it again replaces it, but for
     * its mains device.
     */
    private JsonObject saveProfile(JsonObject profile) {
        if (profile == null || !profile.has("boardCode") || !profile.has("uidNo")) {
            return message("boardCode and uidNo required");
        }
        String key = key(profile.get("boardCode").getAsString(), profile.get("uidNo").getAsString());
        JsonObject old = profiles.get(key);
        profile.addProperty("_id", old != null ? old.get("_id").getAsString() : "cp" + (profiles.size() + 1));
        // The owner is the profile's first authorised user.
        JsonArray authUsers = old != null && old.has("authUsers") ? old.getAsJsonArray("authUsers") : new JsonArray();
        if (authUsers.size() == 0 && profile.has("owner")) {
            authUsers.add(profile.get("owner").getAsString());
        }
        profile.add("authUsers", authUsers);
        // The mains device the server mapped stays the profile's whatever the app sends.
        String mains = area(SmartArea.class).mains(profile.get("uidNo").getAsString());
        if (mains != null) {
            profile.addProperty("deviceId", mains);
        }
        // Billed on kVAh when the bill had a kVAh reading, else on kWh, as the dashboard infers it.
        JsonObject readings = profile.has("allPrevReadings") && profile.get("allPrevReadings").isJsonObject()
                ? profile.getAsJsonObject("allPrevReadings") : new JsonObject();
        if (readings.has("KVAH") || readings.has("KWH")) {
            profile.addProperty("billingType", readings.has("KVAH") ? 2 : 1);
        }
        profiles.put(key, profile);
        JsonObject reply = message("Profile saved");
        reply.addProperty("_id", profile.get("_id").getAsString());
        return reply;
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    public static String key(String boardCode, String uidNo) {
        return (boardCode == null ? "" : boardCode.toUpperCase()) + "/" + (uidNo == null ? "" : uidNo.toUpperCase());
    }

    /**
     * The named member of a JSON object as text (a nested value as its JSON), or null.
     */
    public static String string(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }
}
