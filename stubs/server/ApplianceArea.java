/*
 * Serves appliance and energy-audit calls from in-memory maps: handle picks one handler from the
 * method and path, and gives null for any route it does not know. The handlers read or change the
 * appliance lists, which are keyed by upper-cased service number, the per-device readings, the
 * audits, the audit requests and the self-audit trail. Readings enter only through addReading.
 * Record views, power changes, plug data, live power and the energy graph are all worked out from
 * the readings on each call. One counter, next, numbers readings, appliances, audits and requests
 * alike, each kind under its own prefix.
 */
package server;

import static server.MetServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Appliances and energy audits: each service number's appliances, their on/off status,
 * audit requests, audits and their trail, and the readings the devices (smart plugs, mains meters)
 * report, which only a device makes: the test or the start puts them in with {@link #addReading}.
 * Everything else is worked out from what the app sent.
 */
public final class ApplianceArea implements Area {
    private final MetServer server;
    /** Appliances by service number (upper case), in the order they were added. */
    private final Map<String, List<JsonObject>> appliances = new LinkedHashMap<>();
    /** Device readings by device id, oldest first. */
    private final Map<String, List<JsonObject>> readings = new LinkedHashMap<>();
    /** Audits by auditId. */
    private final Map<String, JsonObject> audits = new LinkedHashMap<>();
    /** Consumer audit requests, oldest first. */
    private final List<JsonObject> requests = new ArrayList<>();
    /** Self-audit entries the app posted (start and end of an appliance's audit), oldest first. */
    public final List<JsonObject> trail = new ArrayList<>();
    /** Usage sessions the app posted for appliances (POST /applianceStatus). */
    public final List<JsonObject> usage = new ArrayList<>();
    /** Power changes tagged to an appliance (PUT /wmr with the change's id), by that id. */
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private int next = 1;
    public ApplianceArea(MetServer server) {
        this.server = server;
    }

    /** Whether a device is mapped to one of the service number's appliances (its mains included). */
    public synchronized boolean hasDevice(String uidNo) {
        for (JsonObject appliance : appliances(uidNo)) {
            if (string(appliance, "pmdId") != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A reading a device reports: power in watts, voltage in volts, current in amperes and the
     * device's energy counter in watt-hours, at the given time (epoch milliseconds).
     */
    public synchronized void addReading(String deviceId, long time, double power, double voltage, double current, double energy) {
        JsonObject reading = new JsonObject();
        reading.addProperty("_id", "rd" + next++);
        reading.addProperty("Time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time)));
        reading.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time)));
        reading.addProperty("Power", power);
        reading.addProperty("Frequency", 50);
        reading.addProperty("Voltage", voltage);
        reading.addProperty("Current", current);
        reading.addProperty("Energy", energy);
        reading.addProperty("PF", voltage * current == 0 ? 0 : Math.min(1, power / (voltage * current)));
        reading.addProperty("MacID", deviceId);
        reading.addProperty("DeviceID", deviceId);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        reading.addProperty("timeStamp", iso.format(new Date(time)));
        reading.addProperty("epoch", time);
        readings.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(reading);
    }

    /** The device's readings, oldest first (the smart-connection area reads them too). */
    public synchronized List<JsonObject> readings(String deviceId) {
        return new ArrayList<>(readings.getOrDefault(deviceId, new ArrayList<>()));
    }

    /** The appliances kept for the service number (other areas may read them). */
    public synchronized List<JsonObject> appliances(String uidNo) {
        return appliances.computeIfAbsent(uidNo == null ? "" : uidNo.toUpperCase(), k -> new ArrayList<>());
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path.startsWith("/") ? request.path : "/" + request.path;
        switch (request.method + " " + path) {
            case "GET /api/audit/appliance/info":
                return list(request.query.get("uidNo"), request.query.get("auditType"));
            case "POST /api/audit/appliance/info":
            case "PUT /api/audit/appliance/info":
                return saveAppliance(request.object());
            case "DELETE /api/audit/appliance/info":
                return deleteAppliance(request.object());
            case "PUT /wmr":
                return switchAppliance(request.object());
            case "POST /applianceStatus":
                return applianceStatus(request.object());
            case "GET /records":
                return records(request.query.get("DeviceID"));
            case "GET /applianceData":
                return powerChanges(request);
            case "GET /api/smartPlugData":
                return plugData(request);
            case "POST /api/audit/devicemap":
                return mapDevice(request.object());
            case "POST /api/audit":
                return createAudit(request.object());
            case "PUT /api/audit":
                return updateAudit(request.object());
            case "GET /api/audit":
                return auditStatus(request.query.get("auditId"));
            case "POST /api/audit/consumer/request":
                return auditRequest(request.object());
            case "GET /api/audit/consumer/request":
                return Reply.json(200, requestList(request.query.get("uidNo"), true));
            case "GET /api/audit/requests":
                return Reply.json(200, requestList(request.query.get("uidNo"), false));
            case "GET /api/audit/appliance/status":
            case "GET /api/audit/appliance/3p/status":
                return Reply.json(200, livePower(request.query.get("uidNo"), request.query.get("applianceId"),
                        request.query.get("auditId"), 0, Long.MAX_VALUE));
            case "GET /api/audit/appliance/variableLoad":
            case "GET /api/audit/appliance/3p/variableLoad":
                return Reply.json(200, livePower(request.query.get("uidNo"), request.query.get("applianceId"),
                        request.query.get("auditId"), time(request.query.get("startTime"), 0),
                        time(request.query.get("endTime"), Long.MAX_VALUE)));
            case "POST /api/bsp/selfaudit/variableLoad":
            case "POST /api/bsp/selfauditnew":
                return selfAudit(request.object());
            case "DELETE /api/audit/trail":
                return deleteTrail(request.object());
            case "GET /api/audit/consumer/energyGraph":
                return energyGraph(request.query.get("uidNo"), request.query.get("date"));
            default:
                return null;
        }
    }

    private Reply list(String uidNo, String auditType) {
        JsonObject reply = MetServer.message("Success");
        JsonArray data = new JsonArray();
        for (JsonObject appliance : appliances(uidNo)) {
            if (auditType == null || auditType.equalsIgnoreCase(string(appliance, "auditType"))) {
                data.add(appliance);
            }
        }
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * Adds an appliance, or replaces the one with the same _id, applianceId or timestamp (an edit
     * keeps the edited appliance's timestamp). Each gets an _id and an applianceId.
     */
    private Reply saveAppliance(JsonObject appliance) {
        if (appliance == null || string(appliance, "uidNo") == null) {
            return Reply.json(422, MetServer.message("uidNo required"));
        }
        List<JsonObject> list = appliances(string(appliance, "uidNo"));
        JsonObject old = find(list, appliance);
        if (old != null) {
            for (Map.Entry<String, JsonElement> entry : old.entrySet()) {
                if (!appliance.has(entry.getKey()) || appliance.get(entry.getKey()).isJsonNull()) {
                    appliance.add(entry.getKey(), entry.getValue());
                }
            }
            list.set(list.indexOf(old), appliance);
        } else {
            String id = String.valueOf(next++);
            appliance.addProperty("_id", "ap" + id);
            if (string(appliance, "applianceId") == null) {
                appliance.addProperty("applianceId", id);
            }
            list.add(appliance);
        }
        JsonObject reply = MetServer.message(old != null ? "Appliance updated" : "Appliance saved");
        reply.addProperty("_id", string(appliance, "_id"));
        reply.addProperty("applianceId", string(appliance, "applianceId"));
        return Reply.json(old != null ? 200 : 201, reply);
    }

    private Reply deleteAppliance(JsonObject body) {
        for (List<JsonObject> list : appliances.values()) {
            JsonObject old = find(list, body);
            if (old != null) {
                list.remove(old);
                return Reply.json(200, MetServer.message("Appliance deleted"));
            }
        }
        return Reply.json(404, MetServer.message("Appliance not found"));
    }

    /**
     * Switches an appliance on ("1") or off ("0"); the list shows its status from then on. With the
     * id of a power change, the change is tagged to the appliance.
     */
    private Reply switchAppliance(JsonObject body) {
        JsonObject appliance = body == null ? null : byId(string(body, "applianceId"));
        if (appliance == null && body != null) {
            appliance = byId(string(body, "id"));
        }
        if (appliance == null) {
            return Reply.json(404, MetServer.message("Appliance not found"));
        }
        appliance.addProperty("status", string(body, "applianceStatus"));
        if (string(body, "id") != null && !string(body, "id").isEmpty()) {
            tags.put(string(body, "id"), body);
        }
        return Reply.json(200, MetServer.message("Appliance switched " + ("0".equals(string(body, "applianceStatus")) ? "off" : "on")));
    }

    /** Keeps a usage session of an appliance (label, count, duration in seconds). */
    private Reply applianceStatus(JsonObject body) {
        if (body == null || string(body, "label") == null) {
            return Reply.json(422, MetServer.message("label required"));
        }
        usage.add(body);
        return Reply.json(201, MetServer.message("Status saved"));
    }

    /** The device's readings before and from its latest power change. */
    private Reply records(String deviceId) {
        List<JsonObject> list = readings.getOrDefault(deviceId, new ArrayList<>());
        int change = 0;
        for (int i = 1; i < list.size(); i++) {
            if (power(list.get(i)) != power(list.get(i - 1))) {
                change = i;
            }
        }
        JsonObject data = new JsonObject();
        data.add("recordBefore", array(list.subList(0, change)));
        data.add("recordAfter", array(list.subList(change, list.size())));
        JsonObject reply = MetServer.message(list.isEmpty() ? "No records" : "Success");
        reply.addProperty("status", list.isEmpty() ? 0 : 1);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * The device's power changes: each pair of consecutive readings whose power differs, at least
     * by powerDifference, within the dates; applianceStatus "on"/"1" keeps rises, "off"/"0" falls,
     * "untagged" those not tagged, an event id that event alone. Newest first, pageLimit a page.
     */
    private Reply powerChanges(Request request) {
        List<JsonObject> list = readings.getOrDefault(request.query.get("DeviceID"), new ArrayList<>());
        double min = number(request.query.get("powerDifference"));
        String status = request.query.get("applianceStatus");
        String from = request.query.get("startDate");
        String to = request.query.get("endDate");
        List<JsonObject> events = new ArrayList<>();
        for (int i = list.size() - 1; i > 0; i--) {
            JsonObject pre = list.get(i - 1);
            JsonObject post = list.get(i);
            double diff = power(post) - power(pre);
            String date = string(post, "Date");
            if (diff == 0 || Math.abs(diff) < min || (from != null && date.compareTo(from) < 0) || (to != null && date.compareTo(to) > 0)) {
                continue;
            }
            String id = "ev" + string(post, "_id");
            boolean keep = status == null || "all".equals(status) || "untagged".equals(status) && !tags.containsKey(id)
                    || status.equalsIgnoreCase(id) || ("on".equals(status) || "1".equals(status)) && diff > 0 || ("off".equals(status) || "0".equals(status)) && diff < 0;
            if (!keep) {
                continue;
            }
            JsonObject event = new JsonObject();
            event.addProperty("_id", id);
            event.add("pre", pre);
            event.add("post", post);
            event.addProperty("powerDifference", diff);
            event.addProperty("EnergyDifference", post.get("Energy").getAsDouble() - pre.get("Energy").getAsDouble());
            event.addProperty("PFDifference", post.get("PF").getAsDouble() - pre.get("PF").getAsDouble());
            event.addProperty("CurrentDifference", post.get("Current").getAsDouble() - pre.get("Current").getAsDouble());
            event.addProperty("VoltageDifference", post.get("Voltage").getAsDouble() - pre.get("Voltage").getAsDouble());
            events.add(event);
        }
        int limit = (int) Math.max(1, number(request.query.get("pageLimit")));
        int page = (int) Math.max(1, number(request.query.get("page")));
        JsonObject reply = MetServer.message("Success");
        reply.addProperty("success", true);
        reply.addProperty("count", events.size());
        reply.add("data", array(events.subList(Math.min(events.size(), (page - 1) * limit), Math.min(events.size(), page * limit))));
        return Reply.json(200, reply);
    }

    /** A plug's readings, newest first, its energy meter and the energy used since the reading before in kWh. */
    private Reply plugData(Request request) {
        List<JsonObject> list = readings.getOrDefault(request.query.get("entityId"), new ArrayList<>());
        JsonArray data = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject reading = list.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("_id", string(reading, "_id"));
            item.addProperty("entityId", string(reading, "DeviceID"));
            item.addProperty("createdAt", string(reading, "timeStamp"));
            item.addProperty("power", string(reading, "Power"));
            item.addProperty("voltage", string(reading, "Voltage"));
            item.addProperty("current", string(reading, "Current"));
            item.addProperty("PF", string(reading, "PF"));
            item.addProperty("energy", String.valueOf(reading.get("Energy").getAsDouble() / 1000));
            item.addProperty("EnergyDelta", String.valueOf(i == 0 ? 0 : (reading.get("Energy").getAsDouble() - list.get(i - 1).get("Energy").getAsDouble()) / 1000));
            data.add(item);
        }
        int limit = request.query.get("pageLimit") == null ? Math.max(1, data.size()) : (int) Math.max(1, number(request.query.get("pageLimit")));
        int page = (int) Math.max(1, number(request.query.get("page")));
        JsonArray pageData = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(data.size(), page * limit); i++) {
            pageData.add(data.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", String.valueOf(data.size()));
        reply.add("data", pageData);
        return Reply.json(200, reply);
    }

    /** Maps a device (pmdId) to the service number's appliance. */
    private Reply mapDevice(JsonObject body) {
        JsonObject appliance = null;
        for (JsonObject candidate : appliances(body == null ? null : string(body, "uidNo"))) {
            if (string(candidate, "applianceId") != null && string(candidate, "applianceId").equals(string(body, "applianceId"))) {
                appliance = candidate;
            }
        }
        if (appliance == null) {
            return Reply.json(404, MetServer.message("Appliance not found"));
        }
        appliance.addProperty("pmdId", string(body, "pmdId"));
        appliance.addProperty("isDeviceIdAvailable", true);
        return Reply.json(200, MetServer.message("Device mapped"));
    }

    /** Starts an audit of the service number's appliances; its mains must carry a device. */
    private Reply createAudit(JsonObject body) {
        String uidNo = body == null ? null : string(body, "uidNo");
        if (mains(uidNo) == null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", "Mains device not mapped");
            return Reply.json(422, reply);
        }
        String auditId = "AU" + next++;
        body.addProperty("auditId", auditId);
        body.addProperty("_id", auditId);
        body.addProperty("status", "STARTED");
        body.addProperty("startTime", string(body, "timestamp") != null ? string(body, "timestamp") : String.valueOf(System.currentTimeMillis()));
        body.addProperty("createdAt", now());
        audits.put(auditId, body);
        // The service number's appliances are audited in this audit.
        for (JsonObject appliance : appliances(uidNo)) {
            appliance.addProperty("auditId", auditId);
        }
        for (JsonObject request : requests) {
            if (string(request, "auditRequestId").equals(string(body, "auditRequestId"))) {
                request.addProperty("status", "INPROCESS");
            }
        }
        JsonObject reply = MetServer.message("Audit started");
        reply.addProperty("auditId", auditId);
        return Reply.json(201, reply);
    }

    /** Updates an audit's fields; a status of COMPLETED ends it and its request. */
    private Reply updateAudit(JsonObject body) {
        JsonObject audit = body == null ? null : audits.get(string(body, "auditId"));
        if (audit == null) {
            return Reply.json(404, MetServer.message("Audit not found"));
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            audit.add(entry.getKey(), entry.getValue());
        }
        if ("COMPLETED".equalsIgnoreCase(string(audit, "status"))) {
            audit.addProperty("endTime", String.valueOf(System.currentTimeMillis()));
            for (JsonObject request : requests) {
                if (string(request, "auditRequestId").equals(string(audit, "auditRequestId"))) {
                    request.addProperty("status", "COMPLETED");
                }
            }
        }
        return Reply.json(200, MetServer.message("Audit updated"));
    }

    private Reply auditStatus(String auditId) {
        JsonObject audit = audits.get(auditId);
        JsonObject reply = MetServer.message(audit == null ? "Audit not found" : "Success");
        reply.addProperty("success", audit != null);
        JsonArray data = new JsonArray();
        if (audit != null) {
            data.add(audit);
        }
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private Reply auditRequest(JsonObject body) {
        if (body == null || string(body, "uidNo") == null) {
            return Reply.json(422, MetServer.message("uidNo required"));
        }
        String id = "AR" + next++;
        body.addProperty("_id", id);
        body.addProperty("auditRequestId", id);
        body.addProperty("status", "REQUESTED");
        body.addProperty("createdAt", now());
        body.addProperty("updatedAt", now());
        requests.add(body);
        JsonObject reply = MetServer.message("Audit request raised");
        reply.addProperty("auditRequestId", id);
        return Reply.json(201, reply);
    }

    /** The service number's audit requests, newest first, each with its connection profile. */
    private JsonObject requestList(String uidNo, boolean consumer) {
        JsonArray data = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject request = requests.get(i);
            if (uidNo != null && uidNo.equalsIgnoreCase(string(request, "uidNo"))) {
                JsonObject item = request.deepCopy();
                if (!consumer && server.profile(uidNo) != null) {
                    item.add("connectionProfile", server.profile(uidNo));
                }
                data.add(item);
            }
        }
        JsonObject reply = MetServer.message(data.size() == 0 ? "No audit requests" : "Success");
        reply.addProperty("success", true);
        reply.addProperty("count", data.size());
        reply.add("data", data);
        return reply;
    }

    /**
     * The appliance's power from its own device, the mains power from the MAINS device, and the
     * change of the mains power over the period (without one, the mains' latest step, which is the
     * appliance's own); audits pending are the appliances not yet audited in the audit.
     */
    private JsonObject livePower(String uidNo, String applianceId, String auditId, long from, long to) {
        JsonObject reply = new JsonObject();
        JsonObject appliance = null;
        for (JsonObject candidate : appliances(uidNo)) {
            if (applianceId != null && applianceId.equals(string(candidate, "applianceId"))) {
                appliance = candidate;
            }
        }
        JsonObject mains = mains(uidNo);
        if (mains == null) {
            reply.addProperty("success", false);
            reply.addProperty("errorType", "MAINS");
            reply.addProperty("error", "Mains device not mapped");
            return reply;
        }
        List<JsonObject> mainsReadings = between(string(mains, "pmdId"), from, to);
        // Without a period, the change is taken from the reading before the latest change.
        int before = 0;
        for (int i = 1; from == 0 && i < mainsReadings.size(); i++) {
            if (power(mainsReadings.get(i)) != power(mainsReadings.get(i - 1))) {
                before = i - 1;
            }
        }
        double mainsPower = mainsReadings.isEmpty() ? 0 : power(mainsReadings.get(mainsReadings.size() - 1));
        double change = mainsReadings.size() < 2 ? 0 : mainsPower - power(mainsReadings.get(before));
        String device = appliance == null ? null : string(appliance, "pmdId");
        List<JsonObject> own = device == null ? new ArrayList<>() : between(device, from, to);
        double appliancePower = own.isEmpty() ? Math.abs(change) : power(own.get(own.size() - 1));
        int audited = 0;
        for (JsonObject entry : trail) {
            if (auditId != null && auditId.equals(string(entry, "auditId"))) {
                audited++;
            }
        }
        reply.addProperty("success", true);
        reply.addProperty("message", "Success");
        reply.addProperty("pmdId", string(mains, "pmdId"));
        reply.addProperty("appliancePower", appliancePower);
        reply.addProperty("mainsPower", mainsPower);
        reply.addProperty("mainsVoltage", mainsReadings.isEmpty() ? 0 : mainsReadings.get(mainsReadings.size() - 1).get("Voltage").getAsDouble());
        reply.addProperty("powerChange", change);
        reply.addProperty("applianceStatus", appliancePower > 0 ? "ON" : "OFF");
        reply.addProperty("auditsPending", Math.max(0, appliances(uidNo).size() - 1 - audited));
        reply.addProperty("stateChangeTimeStamp", mainsReadings.isEmpty() ? "" : string(mainsReadings.get(mainsReadings.size() - 1), "timeStamp"));
        return reply;
    }

    /**
     * Keeps an entry of an appliance's self audit in the audit trail and answers the appliance's
     * actual watts as its devices measure them, or the error that keeps them from it.
     */
    private Reply selfAudit(JsonObject body) {
        if (body == null) {
            return Reply.json(422, MetServer.message("Body required"));
        }
        JsonObject power = livePower(string(body, "uidNo"), string(body, "applianceId"), string(body, "auditId"), 0, Long.MAX_VALUE);
        if (power.has("error")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", string(power, "error"));
            return Reply.json(200, reply);
        }
        body.addProperty("createdAt", now());
        body.addProperty("actualWatts", power.get("appliancePower").getAsDouble());
        trail.add(body);
        for (JsonObject appliance : appliances(string(body, "uidNo"))) {
            if (string(appliance, "applianceId") != null && string(appliance, "applianceId").equals(string(body, "applianceId"))) {
                appliance.addProperty("actualWatts", String.valueOf(power.get("appliancePower").getAsDouble()));
                appliance.addProperty("auditStatus", "AUDITED");
            }
        }
        JsonObject reply = MetServer.message("Audit saved");
        reply.addProperty("success", true);
        reply.addProperty("actualWatts", power.get("appliancePower").getAsDouble());
        return Reply.json(200, reply);
    }

    private Reply deleteTrail(JsonObject body) {
        int removed = 0;
        for (int i = trail.size() - 1; body != null && i >= 0; i--) {
            JsonObject entry = trail.get(i);
            if (String.valueOf(string(entry, "auditId")).equals(string(body, "auditId"))
                    && (string(body, "applianceId") == null || string(body, "applianceId").equals(string(entry, "applianceId")))) {
                trail.remove(i);
                removed++;
            }
        }
        return Reply.json(200, MetServer.message(removed + " audit entries deleted"));
    }

    /**
     * Energy (Wh) of each appliance on the date: from its own device's energy counter where that
     * device reported on the date, else its daily estimate (units as kept, or watts x count x hours x
     * duty cycle); with its hours of use, the largest first.
     */
    private Reply energyGraph(String uidNo, String date) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject appliance : appliances(uidNo)) {
            if ("MAINS".equalsIgnoreCase(string(appliance, "applianceName"))) {
                continue;
            }
            double seconds = number(string(appliance, "duration"));
            double energy = number(string(appliance, "units")) * 1000;
            if (energy == 0) {
                energy = number(string(appliance, "watts")) * Math.max(1, number(string(appliance, "count"))) * seconds / 3600
                        * (number(string(appliance, "dutyCycle")) == 0 ? 1 : number(string(appliance, "dutyCycle")));
            }
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject reading : readings.getOrDefault(string(appliance, "pmdId"), new ArrayList<>())) {
                if (string(reading, "Date").equals(date)) {
                    day.add(reading);
                }
            }
            if (day.size() > 1) {
                energy = day.get(day.size() - 1).get("Energy").getAsDouble() - day.get(0).get("Energy").getAsDouble();
            }
            JsonObject item = new JsonObject();
            item.addProperty("applianceId", string(appliance, "applianceId"));
            item.addProperty("applianceName", string(appliance, "applianceName"));
            item.addProperty("applianceDesc", string(appliance, "label"));
            item.addProperty("energy", energy);
            item.addProperty("timeInSecs", seconds);
            item.addProperty("timeInHours", seconds / 3600);
            item.addProperty("timeInHoursFormatted", String.format(Locale.US, "%d:%02d", (long) seconds / 3600, (long) seconds % 3600 / 60));
            item.addProperty("powerStatus", "0".equals(string(appliance, "status")) ? "OFF" : "ON");
            item.add("history", new JsonArray());
            item.add("usedRecords", new JsonArray());
            items.add(item);
        }
        items.sort((a, b) -> Double.compare(b.get("energy").getAsDouble(), a.get("energy").getAsDouble()));
        JsonObject reply = MetServer.message(items.isEmpty() ? "No appliances" : "Success");
        reply.addProperty("success", !items.isEmpty());
        if (items.isEmpty()) {
            reply.addProperty("error", "No appliances found");
        }
        reply.add("data", array(items));
        return Reply.json(200, reply);
    }

    private JsonObject mains(String uidNo) {
        for (JsonObject appliance : appliances(uidNo)) {
            if ("MAINS".equalsIgnoreCase(string(appliance, "applianceName")) && string(appliance, "pmdId") != null
                    && !string(appliance, "pmdId").isEmpty()) {
                return appliance;
            }
        }
        return null;
    }

    private JsonObject find(List<JsonObject> list, JsonObject key) {
        if (key == null) {
            return null;
        }
        for (JsonObject appliance : list) {
            for (String field : new String[]{"_id", "applianceId", "timestamp"}) {
                if (string(key, field) != null && string(key, field).equals(string(appliance, field))) {
                    return appliance;
                }
            }
        }
        return null;
    }

    private JsonObject byId(String id) {
        for (List<JsonObject> list : appliances.values()) {
            for (JsonObject appliance : list) {
                if (id != null && (id.equals(string(appliance, "_id")) || id.equals(string(appliance, "applianceId")))) {
                    return appliance;
                }
            }
        }
        return null;
    }

    private List<JsonObject> between(String deviceId, long from, long to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reading : readings.getOrDefault(deviceId, new ArrayList<>())) {
            long time = reading.get("epoch").getAsLong();
            if (time >= from && time <= to) {
                list.add(reading);
            }
        }
        return list;
    }

    private static long time(String value, long otherwise) {
        try {
            long time = Long.parseLong(value);
            // Seconds or milliseconds.
            return time < 100000000000L ? time * 1000 : time;
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static double power(JsonObject reading) {
        return reading.get("Power").getAsDouble();
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
