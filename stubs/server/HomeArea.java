package server;

import static server.MetServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: a connection profile's users and their access requests, support
 * requests, the notification list and the app's event log.
 */
public final class HomeArea implements Area {
    private final MetServer server;
    /**
     * Access requests, each {_id, reqMobileNo, uidNo, boardCode, reqStatus, createdAt}.
     */
    private final List<JsonObject> requests = new ArrayList<>();
    /**
     * Support requests as the app sent them.
     */
    public final List<JsonObject> supportRequests = new ArrayList<>();
    /**
     * Events the app logged, "name data" each.
     */
    public final List<String> events = new ArrayList<>();

    public HomeArea(MetServer server) {
        this.server = server;
    }

    @Override
    public Reply handle(Request request) {
        JsonObject body = request.object();
        switch (request.method + " " + request.path) {
            case "DELETE /connectionProfile":
                return deleteProfile(body == null ? null : string(body, "id"));
            case "PUT /connectionProfile/access/add":
                return addUser(body);
            case "POST /connectionProfile/access/request":
                return requestAccess(body);
            case "GET /connectionProfile/requests/pending":
                return pending(request.query.get("uidNo"), request.query.get("boardCode"));
            case "POST /connectionProfile/access/action":
                return action(body);
            case "DELETE /connectionProfile/access/delete":
                return deleteUser(body);
            case "POST /support/request":
                if (body == null) {
                    return Reply.json(400, MetServer.message("Request body required"));
                }
                supportRequests.add(body);
                server.notify(string(body, "uidNo"), "Support request", "We received your request and will call you on " + string(body, "mobileNo"));
                return Reply.json(201, MetServer.message("Request received"));
            case "GET /api/notification/list":
                return notifications(request.query.get("mobileNo"), request.query.get("page"), request.query.get("limitRecords"));
            case "GET /logEvent":
                events.add(request.query.get("name") + " " + request.query.get("data"));
                return Reply.json(200, MetServer.message("Logged"));
            default:
                return null;
        }
    }

    private Reply deleteProfile(String id) {
        for (Iterator<Map.Entry<String, JsonObject>> it = server.profiles.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().get("_id").getAsString().equals(id)) {
                it.remove();
                return Reply.json(200, MetServer.message("Profile deleted"));
            }
        }
        return Reply.json(404, MetServer.message("Profile not found"));
    }

    private Reply addUser(JsonObject body) {
        JsonObject profile = profile(body);
        String user = body == null ? null : string(body, "authUserNo");
        if (profile == null || user == null || user.isEmpty()) {
            return Reply.json(404, MetServer.message("Profile not found"));
        }
        JsonArray users = profile.getAsJsonArray("authUsers");
        if (!users.contains(body.get("authUserNo"))) {
            users.add(user);
        }
        return Reply.json(200, MetServer.message("User added"));
    }

    private Reply requestAccess(JsonObject body) {
        JsonObject profile = profile(body);
        if (profile == null) {
            return Reply.json(404, MetServer.message("Profile not found"));
        }
        JsonObject req = new JsonObject();
        req.addProperty("_id", "req" + (requests.size() + 1));
        req.addProperty("reqMobileNo", string(body, "authUserNo"));
        req.addProperty("uidNo", string(profile, "uidNo"));
        req.addProperty("boardCode", string(profile, "boardCode"));
        req.addProperty("reqStatus", "PENDING");
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        req.addProperty("createdAt", utc.format(new java.util.Date()));
        requests.add(req);
        return Reply.json(201, MetServer.message("Request sent"));
    }

    private Reply pending(String uidNo, String boardCode) {
        JsonArray data = new JsonArray();
        for (JsonObject req : requests) {
            if ("PENDING".equals(string(req, "reqStatus")) && string(req, "uidNo").equalsIgnoreCase(uidNo)
                    && string(req, "boardCode").equalsIgnoreCase(boardCode)) {
                data.add(req);
            }
        }
        JsonObject reply = MetServer.message(data.size() + " pending");
        reply.addProperty("success", true);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * APPROVED gives the asking number access to the profile; REJECTED only closes the request.
     */
    private Reply action(JsonObject body) {
        String id = body == null ? null : string(body, "reqId");
        String action = body == null ? null : string(body, "action");
        for (JsonObject req : requests) {
            if (string(req, "_id").equals(id) && "PENDING".equals(string(req, "reqStatus"))) {
                if ("APPROVED".equalsIgnoreCase(action)) {
                    JsonObject profile = server.profiles.get(MetServer.key(string(req, "boardCode"), string(req, "uidNo")));
                    if (profile != null && !profile.getAsJsonArray("authUsers").contains(req.get("reqMobileNo"))) {
                        profile.getAsJsonArray("authUsers").add(req.get("reqMobileNo"));
                    }
                } else if (!"REJECTED".equalsIgnoreCase(action)) {
                    return Reply.json(422, MetServer.message("Unknown action " + action));
                }
                req.addProperty("reqStatus", action.toUpperCase());
                return Reply.json(200, MetServer.message("Request " + action.toLowerCase()));
            }
        }
        return Reply.json(404, MetServer.message("Request not found"));
    }

    private Reply deleteUser(JsonObject body) {
        JsonObject profile = profile(body);
        if (profile == null || !profile.getAsJsonArray("authUsers").remove(body.get("authUserNo"))) {
            return Reply.json(404, MetServer.message("User not found"));
        }
        return Reply.json(200, MetServer.message("User removed"));
    }

    /**
     * The notifications of every profile the number may use, newest first, one page at a time.
     */
    private Reply notifications(String mobile, String page, String limit) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject notification : server.notifications) {
            JsonObject profile = server.profile(string(notification, "uidNo"));
            if (profile != null && mobile != null && profile.getAsJsonArray("authUsers").toString().contains(mobile.substring(Math.max(0, mobile.length() - 10)))) {
                own.add(0, notification);
            }
        }
        int size = limit == null ? 20 : Integer.parseInt(limit);
        int from = (page == null ? 0 : Integer.parseInt(page)) * size;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(own.size(), from + size); i++) {
            data.add(own.get(i));
        }
        JsonObject reply = MetServer.message("Success");
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private JsonObject profile(JsonObject body) {
        return body == null ? null : server.profiles.get(MetServer.key(string(body, "boardCode"), string(body, "uidNo")));
    }
}
