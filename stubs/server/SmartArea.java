package server;

import static server.MetServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Smart connections: plugs (bsp), switch boards (bss), meter auditors (wmr), their relays, rooms,
 * schedules and recommendations, per service number. What only a device makes (its measurements,
 * the Wi-Fi networks it sees) and the device ids the maker issued come from the public methods
 * below; everything else from the app's requests.
 */
public final class SmartArea implements Area {
    private final MetServer server;
    /** Plugs by bspId, each shaped as the app's SmartConnectionsListResp. */
    public final Map<String, JsonObject> plugs = new LinkedHashMap<>();
    /** Switch boards by bssId: bssId, mappedUidNo, switchType, switches. */
    public final Map<String, JsonObject> boards = new LinkedHashMap<>();
    /** Device ids the maker issued for a service number: pmdId, type (1p/3p), mappedUidNo, mains. */
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Relay state by entity id (plugs and three-phase relays). */
    public final Map<String, Boolean> relays = new LinkedHashMap<>();
    /** Switch events by entity id, oldest first: time, on, user. */
    public final Map<String, List<JsonObject>> switchings = new LinkedHashMap<>();
    /** Rooms in the order made; each _id, uidNo, roomName, roomType, createdAt, updatedAt, entities. */
    public final List<JsonObject> rooms = new ArrayList<>();
    /** Wi-Fi networks (ssid, rssi) the plug whose access point the phone joins can see. */
    public final List<JsonObject> networksInRange = new ArrayList<>();
    private final Map<String, JsonObject> recommendations = new LinkedHashMap<>();
    private int nextId = 1;

    public SmartArea(MetServer server) {
        this.server = server;
    }

    /**
     * The maker issued the device id (an auditor "B1..." / "B3..." or a plug) for the service number.
     */
    public void issueDevice(String uidNo, String pmdId, String type) {
        JsonObject device = new JsonObject();
        device.addProperty("pmdId", pmdId);
        device.addProperty("type", type);
        device.addProperty("mappedUidNo", uidNo);
        synchronized (server) {
            devices.put(pmdId, device);
        }
    }

    /**
     * A device reports its power (W) and its energy meter (kWh, running total), now, at the mains'
     * nominal 230 V. The readings are kept once, by the appliance area, which answers the plug's live
     * data; this area reads them from there.
     */
    public void report(String entityId, double power, double energy) {
        // In this stub the voltage is fixed at 230 and the current is worked out as power / 230
        // (460 W gives 2 A), and the time is the server's clock when the call is made. A real
        // device measures its voltage and current and reports them with its readings.
        server.area(ApplianceArea.class).addReading(entityId, System.currentTimeMillis(), power, 230, power / 230, energy * 1000);
    }

    /** The device's readings, oldest first, as the appliance area keeps them. */
    private List<JsonObject> readings(String entityId) {
        return server.area(ApplianceArea.class).readings(entityId);
    }

    private boolean reports(String entityId) {
        return !readings(entityId).isEmpty();
    }

    /** Whether the device had reported by the end of the day (any time, without a day). */
    private boolean reportedBy(String entityId, String date) {
        return readings(entityId).stream().anyMatch(m -> date == null || string(m, "Date").compareTo(date) <= 0);
    }

    /**
     * The Wi-Fi networks the plug being set up sees from where it stands, strongest first.
     */
    public void plugSees(String... ssids) {
        synchronized (server) {
            networksInRange.clear();
            for (int i = 0; i < ssids.length; i++) {
                JsonObject network = new JsonObject();
                network.addProperty("ssid", ssids[i]);
                // The signal strengths here are fixed values set by list position, not measured
                // ones: -55 for the first SSID, then 10 lower for each one after (three SSIDs give
                // -55, -65 and -75). A real Wi-Fi scan reports the strength it actually receives.
                network.addProperty("rssi", -55 - 10 * i);
                networksInRange.add(network);
            }
        }
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path.replaceAll("/+$", "");
        JsonObject body = request.object() != null ? request.object() : new JsonObject();
        String user = request.headers.get("accesstoken");
        switch (request.method + " " + path) {
            case "GET /api/bsp":
                return list(true, connections(request.query.get("uidNo")));
            case "GET /api/bsp/dashboard":
                return dashboard(request.query.get("uidNo"), request.query.get("queryDate"));
            case "GET /api/bsp/dashboard/detail":
                return detail(request.query.get("bspId"), request.query.get("queryDate"));
            case "GET /api/consumptionGraphs":
                return graphs(request.query.get("entityId"), request.query.get("startDate"), request.query.get("endDate"), request.query.get("interval"));
            case "GET /api/bsp/status":
                return status(request.query.get("entityId"));
            case "POST /api/bsp/allot":
                return allot(body);
            case "POST /api/bsp/unallot":
                return plugChange(body, plug -> plug.remove("mappedUidNo") != null ? "Appliance unallotted" : null);
            case "POST /api/bsp/mapping":
                return plugChange(body, plug -> {
                    plug.addProperty("applianceId", string(body, "applianceId"));
                    plug.addProperty("applianceName", string(body, "applianceId"));
                    return "Appliance mapped";
                });
            case "POST /api/bsp/schedule":
                return schedule(body);
            case "DELETE /api/bsp/schedule":
                return plugChange(body, plug -> removeSchedule(plug, string(body, "scheduleId")) ? "Schedule deleted" : null);
            case "POST /api/bsp/schedule/unset":
                return plugChange(body, plug -> unset(plug, string(body, "configType")));
            case "GET /api/bsp/recommendations":
                return list(true, recommendations(request.query.get("uidNo")));
            case "POST /api/bsp/recommendations":
                return applyRecommendation(body);
            case "POST /api/mqtt":
            case "POST /api/mqtt3p":
                return switchRelay(string(body, "entityId"), body.has("relayStatus") && body.get("relayStatus").getAsBoolean(), user);
            case "GET /api/bss":
                return board(request.query.get("entityId"));
            case "POST /api/bss/allot":
                return allotBoard(body);
            case "POST /api/bss/configure":
                return configureBoard(body);
            case "POST /api/bss/cmd":
                return boardCommand(body);
            case "POST /api/bsh/command":
                return switchRelay(string(body, "entityId"), body.has("state") && body.get("state").getAsBoolean(), user);
            case "POST /api/wmr/mapping":
            case "POST /api/wmr3p/mapping":
                return mapMeter(string(body, "pmdId"), string(body, "uidNo"), false);
            case "POST /api/wmr/mapping/appliance":
            case "POST /api/wmr3p/mapping/appliance":
                return mapMeter(string(body, "entityId"), string(body, "uidNo"), true);
            case "POST /api/wmr/unmap/appliance":
            case "POST /api/wmr3p/unmap/appliance":
                return unmapMeter(string(body, "entityId"), string(body, "uidNo"));
            case "GET /api/pmd/pmdList":
                return pmdList(request.query.get("mappedUidNo"), request.query.get("type"));
            case "GET /getnetwork.cmd":
                JsonObject networks = new JsonObject();
                JsonArray list = new JsonArray();
                networksInRange.forEach(list::add);
                networks.add("networks", list);
                return Reply.json(200, networks);
            case "GET /setdata.cmd":
                return joinNetwork(request.query.get("ssid"));
            case "GET /api/bsh/rooms":
                return list(true, roomsOf(request.query.get("uidNo")));
            case "POST /api/bsh/rooms":
                return saveRoom(null, body);
            case "PUT /api/bsh/rooms":
                return saveRoom(room(request.query.get("roomId")), body);
            case "DELETE /api/bsh/rooms":
                JsonObject gone = room(request.query.get("roomId"));
                if (gone == null) {
                    return error(404, "Room not found");
                }
                rooms.remove(gone);
                return ok("Room deleted");
            case "GET /api/bsh/rooms/devices":
                return roomDevices(room(request.query.get("roomId")));
            case "POST /api/bsh/rooms/map":
            case "POST /api/bsh/rooms/unmap":
                return mapRoom(body, path.endsWith("/map"));
            default:
                return null;
        }
    }

    private interface PlugChange {
        /** Changes the plug; the reply's message, or null where nothing was there to change. */
        String apply(JsonObject plug);
    }

    private Reply plugChange(JsonObject body, PlugChange change) {
        JsonObject plug = plugs.get(string(body, "entityId"));
        if (plug == null) {
            return error(404, "Smart connection not found");
        }
        String message = change.apply(plug);
        if (message == null) {
            return error(422, "Nothing to change");
        }
        plug.addProperty("updatedAt", now());
        return ok(message);
    }

    /**
     * The plugs mapped to the service number, with their relay state and whether they report.
     */
    private JsonArray connections(String uidNo) {
        JsonArray data = new JsonArray();
        for (JsonObject plug : plugs.values()) {
            if (uidNo != null && uidNo.equalsIgnoreCase(string(plug, "mappedUidNo"))) {
                String id = string(plug, "bspId");
                plug.addProperty("deviceStatus", Boolean.TRUE.equals(relays.get(id)) ? "ON" : "OFF");
                plug.addProperty("communication", reports(id));
                data.add(plug);
            }
        }
        return data;
    }

    /**
     * Each plug of the service number that had reported by the day, with its latest power and the
     * day's units, and the mapped meter auditor as "Mains" once it had reported.
     */
    private Reply dashboard(String uidNo, String date) {
        JsonArray devicesOut = new JsonArray();
        for (JsonElement element : connections(uidNo)) {
            JsonObject plug = element.getAsJsonObject();
            String id = string(plug, "bspId");
            if (reportedBy(id, date)) {
                String name = string(plug, "applianceName");
                devicesOut.add(insight(id, name, date, string(plug, "deviceStatus")));
            }
        }
        for (JsonObject device : devices.values()) {
            if (device.has("mains") && reportedBy(string(device, "pmdId"), date) && uidNo != null && uidNo.equalsIgnoreCase(string(device, "mappedUidNo"))) {
                devicesOut.add(insight(string(device, "pmdId"), "Mains", date, ""));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("uidNo", uidNo);
        data.add("devices", devicesOut);
        JsonObject reply = message("Success");
        reply.addProperty("success", true);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private JsonObject insight(String id, String name, String date, String status) {
        List<JsonObject> list = readings(id);
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", id);
        device.addProperty("name", name);
        device.addProperty("label", name);
        device.addProperty("status", status);
        device.addProperty("communication", !list.isEmpty());
        device.addProperty("consumedUnits", units(list, date));
        device.addProperty("dataMissing", list.isEmpty());
        JsonObject latest = null;
        for (JsonObject m : list) {
            latest = date == null || string(m, "Date").compareTo(date) <= 0 ? m : latest;
        }
        if (latest != null) {
            device.addProperty("latestPower", String.valueOf(latest.get("Power").getAsDouble()));
            device.addProperty("latestPowerTime", string(latest, "timeStamp"));
            device.addProperty("updatedAt", string(latest, "timeStamp"));
        }
        return device;
    }

    /**
     * Units used on the day: the energy meter at the day's last report less its last reading before
     * that day (or the day's first).
     */
    private static double units(List<JsonObject> list, String date) {
        Double before = null;
        Double first = null;
        Double last = null;
        for (JsonObject m : list) {
            String day = string(m, "Date");
            double energy = m.get("Energy").getAsDouble() / 1000;
            if (date != null && day.compareTo(date) < 0) {
                before = energy;
            } else if (date == null || day.equals(date)) {
                first = first == null ? energy : first;
                last = energy;
            }
        }
        return last == null ? 0 : last - (before != null ? before : first);
    }

    /**
     * The device's units per hour, day or week (each reading's rise over the one before it) from the
     * start date to the end date; an hourly graph ends before its end date, the next day.
     */
    private Reply graphs(String entityId, String start, String end, String interval) {
        Map<String, JsonObject> bars = new LinkedHashMap<>();
        Double before = null;
        double total = 0;
        for (JsonObject m : readings(entityId)) {
            String day = string(m, "Date");
            double energy = m.get("Energy").getAsDouble() / 1000;
            double used = before == null ? 0 : energy - before;
            before = energy;
            if (start == null || end == null || day.compareTo(start) < 0 || day.compareTo(end) > ("hour".equals(interval) ? -1 : 0)) {
                continue;
            }
            LocalDate date = LocalDate.parse(day);
            LocalDateTime from = "hour".equals(interval) ? date.atTime(Integer.parseInt(string(m, "Time").substring(0, 2)), 0)
                    : ("week".equals(interval) ? date.with(DayOfWeek.MONDAY) : date).atStartOfDay();
            JsonObject bar = bars.computeIfAbsent(from.toString(), k -> new JsonObject());
            bar.addProperty("createdAt", from.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
            bar.addProperty("hour", from.getHour());
            bar.addProperty("day", from.getDayOfMonth());
            bar.addProperty("power", (bar.has("power") ? bar.get("power").getAsDouble() : 0) + used);
            total += used;
        }
        JsonArray data = new JsonArray();
        bars.values().forEach(data::add);
        JsonObject plug = plugs.get(entityId);
        JsonObject reply = message("Success");
        reply.addProperty("success", true);
        reply.add("data", data);
        reply.addProperty("totalEneryConsumed", total);
        reply.addProperty("applianceName", plug != null ? string(plug, "applianceName") : entityId);
        return Reply.json(200, reply);
    }

    /**
     * The energy meter (kWh) at the time: its last reading by then, else its first.
     */
    private static double energyAt(List<JsonObject> list, long time) {
        double energy = 0;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0 || list.get(i).get("epoch").getAsLong() <= time) {
                energy = list.get(i).get("Energy").getAsDouble() / 1000;
            }
        }
        return energy;
    }

    /**
     * The plug's units on the day and its on-periods from the switch events, each with the units
     * its energy meter counted in it.
     */
    private Reply detail(String bspId, String date) {
        JsonObject plug = plugs.get(bspId);
        if (plug == null) {
            return error(404, "Smart connection not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bspId", bspId);
        data.addProperty("applianceName", string(plug, "applianceName"));
        data.addProperty("applianceId", string(plug, "applianceId"));
        List<JsonObject> list = readings(bspId);
        data.addProperty("energy", String.format(Locale.US, "%.3f", units(list, date)));
        JsonArray history = new JsonArray();
        JsonObject open = null;
        double seconds = 0;
        for (JsonObject event : switchings.getOrDefault(bspId, new ArrayList<>())) {
            if (event.get("on").getAsBoolean() && open == null) {
                open = new JsonObject();
                open.addProperty("startTime", string(event, "time"));
                open.addProperty("onUser", string(event, "user"));
            } else if (!event.get("on").getAsBoolean() && open != null) {
                open.addProperty("endTime", string(event, "time"));
                open.addProperty("offUser", string(event, "user"));
                double duration = (parse(string(event, "time")) - parse(string(open, "startTime"))) / 1000.0;
                open.addProperty("durationSeconds", duration);
                open.addProperty("durationHours", duration / 3600);
                open.addProperty("durationHoursFormatted", hoursMinutes(duration));
                open.addProperty("energyDiff", String.format(Locale.US, "%.3f", energyAt(list, parse(string(event, "time"))) - energyAt(list, parse(string(open, "startTime")))));
                seconds += duration;
                history.add(open);
                open = null;
            }
        }
        if (open != null) {
            open.addProperty("energyDiff", String.format(Locale.US, "%.3f", energyAt(list, System.currentTimeMillis()) - energyAt(list, parse(string(open, "startTime")))));
            history.add(open);
        }
        data.addProperty("timeInSecs", seconds);
        data.addProperty("timeInHours", seconds / 3600);
        data.addProperty("timeInHoursFormatted", hoursMinutes(seconds));
        data.add("history", history);
        JsonObject reply = message("Success");
        reply.addProperty("success", true);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private static String hoursMinutes(double seconds) {
        long minutes = (long) (seconds / 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private Reply status(String entityId) {
        JsonObject reply = new JsonObject();
        if (!plugs.containsKey(entityId)) {
            reply.addProperty("success", false);
            reply.addProperty("error", "Smart connection not found");
            return Reply.json(200, reply);
        }
        reply.addProperty("success", true);
        reply.addProperty("bspId", entityId);
        reply.addProperty("communication", reports(entityId));
        reply.addProperty("currentStatus", Boolean.TRUE.equals(relays.get(entityId)) ? "ON" : "OFF");
        return Reply.json(200, reply);
    }

    /**
     * Maps a plug to the service number; with a configType, turns that setting on for the plug.
     */
    private Reply allot(JsonObject body) {
        String entityId = string(body, "entityId");
        if (entityId == null || entityId.isEmpty()) {
            return error(422, "entityId required");
        }
        String configType = string(body, "configType");
        if (configType != null && !configType.isEmpty()) {
            return plugChange(body, plug -> {
                plug.addProperty("BYPASS".equalsIgnoreCase(configType) ? "bypassEnabled" : "autoCutOff", true);
                return configType + " set";
            });
        }
        JsonObject plug = plugs.get(entityId);
        if (plug == null) {
            plug = new JsonObject();
            plug.addProperty("_id", "bsp" + nextId++);
            plug.addProperty("bspId", entityId);
            plug.addProperty("label", entityId);
            plug.addProperty("applianceName", entityId);
            plug.addProperty("createdAt", now());
            plug.add("schedulerConfigs", new JsonArray());
            plugs.put(entityId, plug);
        }
        plug.addProperty("mappedUidNo", string(body, "uidNo"));
        plug.addProperty("mappedAt", now());
        if (body.has("applianceId") && !body.get("applianceId").isJsonNull()) {
            plug.addProperty("applianceId", string(body, "applianceId"));
        }
        return ok("Smart connection allotted");
    }

    /**
     * SCHEDULER adds a schedule; TIMER and ENERGY_LIMIT set the plug's timer or limit; a mapping
     * body (configType only) enables that setting.
     */
    private Reply schedule(JsonObject body) {
        String type = string(body, "configType");
        JsonObject timed = plugs.get(string(body, "entityId"));
        if ("SCHEDULER".equalsIgnoreCase(type) && timed != null && timed.has("timerEnabled") && timed.get("timerEnabled").getAsBoolean()) {
            return Reply.json(200, errorBody("Timer is set on this connection, remove the Timer to add a schedule"));
        }
        return plugChange(body, plug -> {
            if ("SCHEDULER".equalsIgnoreCase(type)) {
                JsonObject config = new JsonObject();
                for (String key : new String[]{"startTime", "endTime", "repeat", "days", "action"}) {
                    if (body.has(key)) {
                        config.add(key, body.get(key));
                    }
                }
                config.addProperty("scheduleId", "sch" + nextId++);
                plug.getAsJsonArray("schedulerConfigs").add(config);
                plug.add("schedulerConfig", config);
                plug.addProperty("schedulerEnabled", true);
                return "Schedule created";
            }
            if ("TIMER".equalsIgnoreCase(type)) {
                JsonObject timer = new JsonObject();
                timer.addProperty("action", string(body, "action"));
                timer.addProperty("timerMinutes", body.has("timerMinutes") ? body.get("timerMinutes").getAsInt() : 0);
                plug.add("timerConfig", timer);
                plug.addProperty("timerEnabled", true);
                return "Timer set";
            }
            if (body.has("energyLimit") && !body.get("energyLimit").isJsonNull()) {
                plug.addProperty("energyLimit", string(body, "energyLimit"));
                plug.addProperty("energyLimitEnabled", true);
                return "Energy limit set";
            }
            if (type == null) {
                return null;
            }
            plug.addProperty("BYPASS".equalsIgnoreCase(type) ? "bypassEnabled" : "autoCutOff", true);
            return type + " set";
        });
    }

    private static boolean removeSchedule(JsonObject plug, String scheduleId) {
        JsonArray configs = plug.getAsJsonArray("schedulerConfigs");
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getAsJsonObject().get("scheduleId").getAsString().equals(scheduleId)) {
                configs.remove(i);
                if (configs.size() == 0) {
                    plug.remove("schedulerConfig");
                    plug.addProperty("schedulerEnabled", false);
                } else {
                    plug.add("schedulerConfig", configs.get(0));
                }
                return true;
            }
        }
        return false;
    }

    private static String unset(JsonObject plug, String type) {
        if ("SCHEDULER".equalsIgnoreCase(type)) {
            plug.add("schedulerConfigs", new JsonArray());
            plug.remove("schedulerConfig");
            plug.addProperty("schedulerEnabled", false);
        } else if ("TIMER".equalsIgnoreCase(type)) {
            plug.remove("timerConfig");
            plug.addProperty("timerEnabled", false);
        } else if ("ENERGY_LIMIT".equalsIgnoreCase(type)) {
            plug.remove("energyLimit");
            plug.addProperty("energyLimitEnabled", false);
        } else if ("BYPASS".equalsIgnoreCase(type)) {
            plug.addProperty("bypassEnabled", false);
        } else if (type != null) {
            plug.addProperty("autoCutOff", false);
        } else {
            return null;
        }
        return (type + " removed");
    }

    /**
     * A plug of the service number that was switched on and off again without a timer gets a
     * timer recommendation: switch it off after its longest on-period so far (whole minutes).
     */
    private JsonArray recommendations(String uidNo) {
        JsonArray data = new JsonArray();
        for (JsonElement element : connections(uidNo)) {
            JsonObject plug = element.getAsJsonObject();
            String id = string(plug, "bspId");
            long longest = 0;
            long start = -1;
            for (JsonObject event : switchings.getOrDefault(id, new ArrayList<>())) {
                if (event.get("on").getAsBoolean()) {
                    start = start < 0 ? parse(string(event, "time")) : start;
                } else if (start >= 0) {
                    longest = Math.max(longest, parse(string(event, "time")) - start);
                    start = -1;
                }
            }
            if (plug.has("timerEnabled") && plug.get("timerEnabled").getAsBoolean() || start >= 0 && longest == 0 || !switchings.containsKey(id)) {
                recommendations.remove(id);
                continue;
            }
            JsonObject reco = recommendations.get(id);
            if (reco == null) {
                reco = new JsonObject();
                reco.addProperty("_id", "reco" + nextId++);
                reco.addProperty("createdAt", now());
                recommendations.put(id, reco);
            }
            reco.addProperty("bspId", id);
            reco.addProperty("uidNo", uidNo);
            reco.addProperty("applianceName", string(plug, "applianceName"));
            reco.addProperty("configType", "TIMER");
            JsonObject timer = new JsonObject();
            timer.addProperty("action", "OFF");
            timer.addProperty("timerMinutes", Math.max(1, (int) Math.ceil(longest / 60000.0)));
            reco.add("timerConfig", timer);
            data.add(reco);
        }
        return data;
    }

    private Reply applyRecommendation(JsonObject body) {
        JsonObject reco = recommendations.get(string(body, "bspId"));
        JsonObject plug = plugs.get(string(body, "bspId"));
        if (reco == null || plug == null || !string(reco, "_id").equals(string(body, "recoId"))) {
            return error(404, "Recommendation not found");
        }
        plug.add("timerConfig", reco.get("timerConfig"));
        plug.addProperty("timerEnabled", true);
        recommendations.remove(string(body, "bspId"));
        return ok("Recommendation applied");
    }

    /**
     * Keeps the relay's new state and the switch event; the user is the caller's phone number.
     */
    private Reply switchRelay(String entityId, boolean on, String user) {
        JsonObject board = null;
        for (JsonObject b : boards.values()) {
            board = string(b, "bssId").equals(entityId) ? b : board;
        }
        if (!plugs.containsKey(entityId) && board == null && !devices.containsKey(entityId)) {
            JsonObject reply = new JsonObject();
            reply.addProperty("success", false);
            reply.addProperty("error", "Device not found");
            return Reply.json(404, reply);
        }
        relays.put(entityId, on);
        JsonObject event = new JsonObject();
        event.addProperty("time", now());
        event.addProperty("on", on);
        event.addProperty("user", user);
        switchings.computeIfAbsent(entityId, k -> new ArrayList<>()).add(event);
        if (board != null) {
            for (JsonElement s : board.getAsJsonArray("switches")) {
                s.getAsJsonObject().addProperty("value", on);
            }
        }
        JsonObject reply = message("Switched " + (on ? "ON" : "OFF"));
        reply.addProperty("success", true);
        return Reply.json(200, reply);
    }

    private Reply board(String entityId) {
        JsonObject board = boards.get(entityId);
        if (board == null) {
            return error(404, "Smart switch board not found");
        }
        JsonObject reply = message("Success");
        reply.addProperty("success", true);
        reply.add("data", board);
        return Reply.json(200, reply);
    }

    private Reply allotBoard(JsonObject body) {
        String entityId = string(body, "entityId");
        if (entityId == null || entityId.isEmpty()) {
            return error(422, "entityId required");
        }
        JsonObject board = boards.computeIfAbsent(entityId, k -> {
            JsonObject b = new JsonObject();
            b.addProperty("bssId", k);
            b.add("switches", new JsonArray());
            return b;
        });
        board.addProperty("mappedUidNo", string(body, "uidNo"));
        board.addProperty("mappedAt", now());
        return ok("Smart switch board allotted");
    }

    /**
     * The board's switches as the app names them, in order from position 0, all off (dimmers at speed 0).
     */
    private Reply configureBoard(JsonObject body) {
        JsonObject board = boards.get(string(body, "entityId"));
        if (board == null) {
            return error(404, "Smart switch board not found");
        }
        JsonArray switches = new JsonArray();
        JsonArray asked = body.has("switches") ? body.getAsJsonArray("switches") : new JsonArray();
        for (int i = 0; i < asked.size(); i++) {
            JsonObject s = asked.get(i).getAsJsonObject().deepCopy();
            s.addProperty("switchId", string(board, "bssId") + "_" + (i + 1));
            s.addProperty("position", i);
            s.addProperty("value", false);
            if ("dimmer".equalsIgnoreCase(string(s, "type"))) {
                s.addProperty("speed", 0);
            }
            switches.add(s);
        }
        board.add("switches", switches);
        board.addProperty("switchType", asked.size() + "S");
        return ok("Smart switch board configured");
    }

    /**
     * One switch on or off (and its fan speed), or every dimmable switch's brightness.
     */
    private Reply boardCommand(JsonObject body) {
        JsonObject board = boards.get(string(body, "entityId"));
        if (board == null) {
            return error(404, "Smart switch board not found");
        }
        for (JsonElement element : board.getAsJsonArray("switches")) {
            JsonObject s = element.getAsJsonObject();
            if (body.has("switchId") && string(s, "switchId").equals(string(body, "switchId"))) {
                s.add("value", body.get("value"));
                if (body.has("speed") && !body.get("speed").isJsonNull()) {
                    s.add("speed", body.get("speed"));
                }
                return ok("Switch updated");
            }
            if (!body.has("switchId") && body.has("type") && string(body, "type").equalsIgnoreCase(string(s, "type"))) {
                s.addProperty("speed", Integer.parseInt(string(body, "value")));
            }
        }
        return body.has("switchId") ? error(404, "Switch not found") : ok("Brightness set");
    }

    private Reply mapMeter(String pmdId, String uidNo, boolean mains) {
        JsonObject device = devices.get(pmdId);
        if (device == null || uidNo == null || !uidNo.equalsIgnoreCase(string(device, "mappedUidNo"))) {
            return Reply.json(200, errorBody("Device " + pmdId + " is not issued for this service number"));
        }
        if (mains) {
            device.addProperty("mains", true);
            // The profile carries its mains device from then on (init hands it to the app).
            JsonObject profile = server.profile(uidNo);
            if (profile != null) {
                profile.addProperty("deviceId", pmdId);
            }
        }
        device.addProperty("mappedAt", now());
        return ok("Device mapped");
    }

    /**
     * The device mapped as the service number's mains, or null: the one record the profile's
     * deviceId, the device status and the demo check answer.
     */
    public String mains(String uidNo) {
        for (JsonObject device : devices.values()) {
            if (device.has("mains") && uidNo != null && uidNo.equalsIgnoreCase(string(device, "mappedUidNo"))) {
                return string(device, "pmdId");
            }
        }
        return null;
    }

    private Reply unmapMeter(String entityId, String uidNo) {
        JsonObject device = devices.get(entityId);
        if (device == null || !device.has("mains") || uidNo == null || !uidNo.equalsIgnoreCase(string(device, "mappedUidNo"))) {
            return Reply.json(200, errorBody("Device " + entityId + " is not mapped"));
        }
        device.remove("mains");
        JsonObject profile = server.profile(uidNo);
        if (profile != null && entityId.equals(string(profile, "deviceId"))) {
            profile.remove("deviceId");
        }
        return ok("Device unmapped");
    }

    private Reply pmdList(String uidNo, String type) {
        JsonArray data = new JsonArray();
        for (JsonObject device : devices.values()) {
            if (uidNo != null && uidNo.equalsIgnoreCase(string(device, "mappedUidNo"))
                    && (type == null || type.equalsIgnoreCase(string(device, "type")))) {
                JsonObject item = new JsonObject();
                item.addProperty("pmdId", string(device, "pmdId"));
                data.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "true");
        reply.addProperty("count", data.size());
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * The plug's set-up page: it joins the network when it sees it, and says so.
     */
    private Reply joinNetwork(String ssid) {
        for (JsonObject network : networksInRange) {
            if (string(network, "ssid").equals(ssid)) {
                server.log("Plug joins " + ssid);
                return Reply.bytes(200, "text/html", ("<html><body>Connected to " + ssid + "</body></html>").getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.bytes(200, "text/html", ("<html><body>Connection failed: " + ssid + " not found</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray roomsOf(String uidNo) {
        JsonArray data = new JsonArray();
        for (JsonObject room : rooms) {
            if (uidNo != null && uidNo.equalsIgnoreCase(string(room, "uidNo"))) {
                data.add(room);
            }
        }
        return data;
    }

    private JsonObject room(String roomId) {
        for (JsonObject room : rooms) {
            if (string(room, "_id").equals(roomId)) {
                return room;
            }
        }
        return null;
    }

    private Reply saveRoom(JsonObject room, JsonObject body) {
        if (string(body, "roomName") == null || string(body, "roomName").isEmpty()) {
            return error(422, "roomName required");
        }
        if (room == null) {
            if (string(body, "uidNo") == null) {
                return error(404, "Room not found");
            }
            room = new JsonObject();
            room.addProperty("_id", "room" + nextId++);
            room.addProperty("uidNo", string(body, "uidNo"));
            room.addProperty("createdAt", now());
            room.add("entities", new JsonArray());
            rooms.add(room);
        }
        room.addProperty("roomName", string(body, "roomName"));
        room.addProperty("roomType", string(body, "roomType"));
        room.addProperty("updatedAt", now());
        JsonObject reply = message("Room saved");
        reply.addProperty("_id", string(room, "_id"));
        return Reply.json(200, reply);
    }

    private Reply mapRoom(JsonObject body, boolean map) {
        JsonObject room = room(string(body, "roomId"));
        if (room == null) {
            return error(404, "Room not found");
        }
        String entityId = string(body, "entityId");
        JsonArray entities = room.getAsJsonArray("entities");
        for (JsonObject other : rooms) {
            JsonArray list = other.getAsJsonArray("entities");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("entityId").getAsString().equals(entityId)) {
                    list.remove(i);
                }
            }
        }
        if (map) {
            JsonObject entity = new JsonObject();
            entity.addProperty("entityId", entityId);
            entity.addProperty("entityType", string(body, "entityType"));
            entity.addProperty("mappedAt", now());
            entities.add(entity);
        }
        return ok(map ? "Mapped to room" : "Removed from room");
    }

    /**
     * The room's plugs and boards as they are now, each with the room's name and id.
     */
    private Reply roomDevices(JsonObject room) {
        if (room == null) {
            return error(404, "Room not found");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : room.getAsJsonArray("entities")) {
            JsonObject entity = element.getAsJsonObject();
            String id = string(entity, "entityId");
            JsonObject device = "bss".equals(string(entity, "entityType")) ? boards.get(id) : plugs.get(id);
            JsonObject item = device != null ? device.deepCopy() : new JsonObject();
            item.addProperty("entityType", string(entity, "entityType"));
            item.addProperty("bss".equals(string(entity, "entityType")) ? "bssId" : "bspId", id);
            item.addProperty("roomId", string(room, "_id"));
            item.addProperty("roomName", string(room, "roomName"));
            item.addProperty("mappedAt", string(entity, "mappedAt"));
            item.addProperty("communication", reports(id));
            data.add(item);
        }
        return list(true, data);
    }

    private static Reply list(boolean success, JsonArray data) {
        JsonObject reply = message("Success");
        reply.addProperty("success", success);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private static Reply ok(String text) {
        JsonObject reply = message(text);
        reply.addProperty("success", true);
        return Reply.json(200, reply);
    }

    private static Reply error(int code, String text) {
        return Reply.json(code, errorBody(text));
    }

    private static JsonObject errorBody(String text) {
        JsonObject reply = message(text);
        reply.addProperty("success", false);
        reply.addProperty("error", text);
        return reply;
    }

    private static JsonObject message(String text) {
        return MetServer.message(text);
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String now() {
        return format().format(new Date());
    }

    private static long parse(String time) {
        try {
            return format().parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
