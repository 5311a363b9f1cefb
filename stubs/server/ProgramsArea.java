package server;

import static server.MetServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Programs and demand: demand-response events and consents, the consumer's load,
 * demand and hourly stats from the meter's samples, target units, steps, Climate Yodha enrolments
 * and payment orders. Meter samples and demand events come from a device or the utility, so the
 * test or the start puts them in through meterSample and demandEvent.
 */
public final class ProgramsArea implements Area {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final int PAGE_SIZE = 10;

    /**
     * One reading of the meter's device: when, the volts, amps, power factor and frequency it saw,
     * and its cumulative energy register (kWh).
     */
    private static final class Sample {
        String pmdId;
        LocalDateTime at;
        double volts, amps, pf, hz, kwh;

        double watts() {
            return volts * amps * pf;
        }
    }

    private final MetServer server;
    private final Map<String, List<Sample>> samples = new HashMap<>();
    private final Map<String, Double> targets = new HashMap<>();
    /** Steps by mobile number, then by "date/hour". */
    private final Map<String, Map<String, Integer>> steps = new HashMap<>();
    /** Demand events, oldest first. */
    private final List<JsonObject> events = new ArrayList<>();
    /** Consents by "adrId/uidNo": consent and the mobile number that gave it. */
    private final Map<String, JsonObject> consents = new LinkedHashMap<>();
    public final List<JsonObject> enrolments = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    /** Payments the app logged against the orders. */
    public final List<JsonObject> transactions = new ArrayList<>();

    public ProgramsArea(MetServer server) {
        this.server = server;
    }

    /**
     * A reading the consumer's meter device (PMD) sends: the server keeps it under the service
     * number and computes demand, consumption and reports from the readings it holds.
     */
    public synchronized void meterSample(String uidNo, String pmdId, LocalDateTime at, double volts, double amps, double pf, double hz, double kwh) {
        Sample sample = new Sample();
        sample.pmdId = pmdId;
        sample.at = at;
        sample.volts = volts;
        sample.amps = amps;
        sample.pf = pf;
        sample.hz = hz;
        sample.kwh = kwh;
        List<Sample> list = samples.computeIfAbsent(uidNo.toUpperCase(), k -> new ArrayList<>());
        list.add(sample);
        list.sort((a, b) -> a.at.compareTo(b.at));
    }

    /**
     * A demand-response event the utility announces for a board; every consumer of the board with
     * a profile is notified with the event's details, as the app's adr_consent notifications carry.
     */
    public synchronized JsonObject demandEvent(String boardCode, String name, LocalDateTime start, LocalDateTime end) {
        JsonObject event = new JsonObject();
        event.addProperty("_id", "adr" + (events.size() + 1));
        event.addProperty("boardCode", boardCode);
        event.addProperty("adrName", name);
        event.addProperty("startTime", STAMP.format(start));
        event.addProperty("endTime", STAMP.format(end));
        event.addProperty("createdBy", boardCode);
        event.addProperty("createdAt", STAMP.format(LocalDateTime.now()));
        events.add(event);
        for (JsonObject profile : server.profiles.values()) {
            if (boardCode.equalsIgnoreCase(profile.get("boardCode").getAsString())) {
                String body = "Reduce your load from " + STAMP.format(start) + " to " + STAMP.format(end);
                server.notify(profile.get("uidNo").getAsString(), name, body);
                JsonObject data = new JsonObject();
                data.addProperty("type", "adr_consent");
                data.addProperty("adrId", event.get("_id").getAsString());
                data.addProperty("title", name);
                data.addProperty("startTime", STAMP.format(start));
                data.addProperty("endTime", STAMP.format(end));
                server.notifications.get(server.notifications.size() - 1).add("data", data);
            }
        }
        return event;
    }

    @Override
    public Reply handle(Request request) {
        Map<String, String> q = request.query;
        switch (request.method + " " + request.path) {
            case "GET /api/adr":
                return Reply.json(200, page(boardEvents(q.get("boardCode"), null), q.get("page"), 0));
            case "GET /api/adr/consumer":
                return consumerEvents(q.get("uidNo"), q.get("boardCode"), q.get("page"));
            case "GET /api/adr/consumer/report":
                return report(q.get("uidNo"), q.get("adrId"));
            case "POST /api/adr/consent":
                return consent(request.object(), request.headers.get("accesstoken"));
            case "DELETE /api/adr/consent":
                return withdraw(request.headers.get("accesstoken"));
            case "GET /api/pmd/status":
                return pmdStatus(q.get("uidNo"));
            case "GET /api/pmd/check":
                return pmdCheck(q.get("uidNo"));
            case "POST /api/consumer/consumption":
            case "POST /api/consumer/3p/consumption":
                return consumption(request.object());
            case "GET /api/consumer/load/latest":
                return latestLoad(q.get("uidNo"));
            case "GET /api/consumer/load/profile":
                return loadProfile(q.get("uidNo"), q.get("queryDate"));
            case "GET /api/consumer/stats":
                return stats(q.get("uidNo"), q.get("queryDate"), q.get("queryType"));
            case "GET /api/consumer/target/units":
                return targetUnits(q.get("uidNo"));
            case "POST /api/consumer/target/units":
                return saveTargetUnits(request.object());
            case "GET /api/consumer/steps":
                return Reply.json(200, stepsTotal(q.get("mobileNo"), q.get("interval"), q.get("startDate"), q.get("endDate")));
            case "POST /api/consumer/steps":
                return saveSteps(request.object());
            case "POST /api/cy":
                return enrol(request.object());
            case "POST /order":
                return order(request.object());
            case "POST /transactionLog":
                return transaction(request.object());
            default:
                return null;
        }
    }

    // ---- demand response

    private List<JsonObject> boardEvents(String boardCode, String uidNo) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject event = events.get(i);
            if (boardCode != null && boardCode.equalsIgnoreCase(event.get("boardCode").getAsString())
                    && (uidNo == null || consented(event.get("_id").getAsString(), uidNo))) {
                list.add(event);
            }
        }
        return list;
    }

    private JsonObject page(List<JsonObject> list, String page, double cumulativeReduction) {
        int from = Math.max(0, parseInt(page)) * PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) {
            data.add(list.get(i));
        }
        JsonObject reply = MetServer.message(data.size() == 0 ? "No events" : "Success");
        reply.addProperty("success", data.size() > 0);
        reply.addProperty("cumulativeReduction", cumulativeReduction);
        reply.add("data", data);
        return reply;
    }

    /**
     * The events of the board the consumer consented to (a withdrawn consent leaves the list), each
     * marked with its report's state; the reductions of the reports add up.
     */
    private Reply consumerEvents(String uidNo, String boardCode, String page) {
        List<JsonObject> list = new ArrayList<>();
        double cumulative = 0;
        for (JsonObject event : boardEvents(boardCode, uidNo)) {
            JsonObject copy = event.deepCopy();
            copy.addProperty("uidNo", uidNo);
            copy.addProperty("adr", true);
            JsonObject report = computeReport(uidNo, event);
            copy.addProperty("actionTaken", report != null);
            copy.addProperty("reportGenerated", report != null && !end(event).isAfter(LocalDateTime.now()));
            if (report != null) {
                cumulative += report.get("reduction").getAsDouble();
            }
            list.add(copy);
        }
        return Reply.json(200, page(list, page, round(cumulative)));
    }

    /**
     * Consent to the event stands while the profile keeps its consent to demand response.
     */
    private boolean consented(String adrId, String uidNo) {
        JsonObject consent = consents.get(adrId + "/" + uidNo.toUpperCase());
        JsonObject profile = server.profile(uidNo);
        JsonElement general = profile == null ? null : profile.get("consent");
        return consent != null && consent.get("consent").getAsBoolean()
                && (general == null || general.isJsonNull() || general.getAsBoolean());
    }

    private JsonObject event(String adrId) {
        for (JsonObject event : events) {
            if (event.get("_id").getAsString().equalsIgnoreCase(adrId == null ? "" : adrId)) {
                return event;
            }
        }
        return null;
    }

    private static LocalDateTime start(JsonObject event) {
        return LocalDateTime.parse(event.get("startTime").getAsString(), STAMP);
    }

    private static LocalDateTime end(JsonObject event) {
        return LocalDateTime.parse(event.get("endTime").getAsString(), STAMP);
    }

    /**
     * Mean demand in the window before the event (as long as the event) and during it, from the
     * meter's readings; each reading in the event becomes a row of the report. Null without
     * readings in both windows.
     */
    private JsonObject computeReport(String uidNo, JsonObject event) {
        LocalDateTime start = start(event), end = end(event);
        LocalDateTime before = start.minus(java.time.Duration.between(start, end));
        List<Sample> during = samples(uidNo, start, end);
        List<Sample> prior = samples(uidNo, before, start);
        if (during.isEmpty() || prior.isEmpty()) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", "rep-" + event.get("_id").getAsString() + "-" + uidNo);
        data.addProperty("uidNo", uidNo);
        data.addProperty("adrId", event.get("_id").getAsString());
        double beforeAvg = meanKw(prior), duringAvg = meanKw(during);
        data.addProperty("beforeAdrAvg", round(beforeAvg));
        data.addProperty("duringAdrAvg", round(duringAvg));
        data.addProperty("reduction", round(beforeAvg - duringAvg));
        JsonArray actions = new JsonArray();
        for (Sample sample : during) {
            JsonObject action = new JsonObject();
            action.addProperty("uidNo", uidNo);
            action.addProperty("adrId", event.get("_id").getAsString());
            action.addProperty("applianceName", "Meter " + sample.pmdId);
            action.addProperty("entityId", sample.pmdId);
            action.addProperty("watts", (int) Math.round(sample.watts()));
            action.addProperty("actualWatts", String.valueOf(Math.round(sample.watts())));
            action.addProperty("state", sample.watts() > 0);
            action.addProperty("timestamp", STAMP.format(sample.at) + ".000Z");
            action.addProperty("createdAt", STAMP.format(sample.at));
            actions.add(action);
        }
        data.add("actions", actions);
        return data;
    }

    private Reply report(String uidNo, String adrId) {
        JsonObject event = event(adrId);
        JsonObject data = event == null || uidNo == null ? null : computeReport(uidNo, event);
        JsonObject reply = MetServer.message(data == null ? "No readings for this event" : "Success");
        reply.addProperty("success", data != null);
        if (data != null) {
            reply.add("data", data);
        }
        return Reply.json(200, reply);
    }

    /**
     * Keeps the consumer's answer to an event; a refusal comes back with an "error", which the app
     * reads. The body names the service number, or the number in
     * the accesstoken header finds it among the profiles of the event's board.
     */
    private Reply consent(JsonObject body, String mobile) {
        JsonObject event = body == null ? null : event(string(body, "adrId"));
        if (event == null) {
            JsonObject reply = MetServer.message("Consent not saved");
            reply.addProperty("error", "No demand response event " + (body == null ? "" : string(body, "adrId")));
            return Reply.json(200, reply);
        }
        String uidNo = string(body, "uidNo");
        mobile = string(body, "mobileNo") != null ? string(body, "mobileNo") : mobile;
        if (uidNo == null) {
            JsonObject profile = profileOf(mobile, event.get("boardCode").getAsString());
            uidNo = profile == null ? null : profile.get("uidNo").getAsString();
        }
        if (uidNo == null) {
            JsonObject reply = MetServer.message("Consent not saved");
            reply.addProperty("error", "No connection of " + mobile + " on " + event.get("boardCode").getAsString());
            return Reply.json(200, reply);
        }
        JsonObject consent = new JsonObject();
        consent.addProperty("consent", body.has("consent") && body.get("consent").getAsBoolean());
        consent.addProperty("mobileNo", mobile);
        consents.put(event.get("_id").getAsString() + "/" + uidNo.toUpperCase(), consent);
        JsonObject reply = MetServer.message(consent.get("consent").getAsBoolean() ? "Consent added" : "Consent withdrawn");
        reply.addProperty("success", true);
        return Reply.json(200, reply);
    }

    /**
     * Withdraws every consent the number gave.
     */
    private Reply withdraw(String mobile) {
        int count = 0;
        for (JsonObject consent : consents.values()) {
            if (mobile != null && mobile.equals(string(consent, "mobileNo")) && consent.get("consent").getAsBoolean()) {
                consent.addProperty("consent", false);
                count++;
            }
        }
        JsonObject reply = MetServer.message(count + " consent(s) withdrawn");
        reply.addProperty("success", count > 0);
        return Reply.json(count > 0 ? 200 : 404, reply);
    }

    private JsonObject profileOf(String mobile, String boardCode) {
        for (JsonObject profile : server.profiles.values()) {
            JsonElement users = profile.get("authUsers");
            if (mobile != null && boardCode.equalsIgnoreCase(profile.get("boardCode").getAsString())
                    && users != null && users.toString().contains("\"" + mobile + "\"")) {
                return profile;
            }
        }
        return null;
    }

    // ---- the meter's device, demand and consumption

    private List<Sample> samples(String uidNo, LocalDateTime from, LocalDateTime to) {
        List<Sample> list = new ArrayList<>();
        for (Sample sample : samples.getOrDefault(uidNo == null ? "" : uidNo.toUpperCase(), new ArrayList<>())) {
            if (!sample.at.isBefore(from) && sample.at.isBefore(to)) {
                list.add(sample);
            }
        }
        return list;
    }

    private Sample latest(String uidNo) {
        List<Sample> list = samples.get(uidNo == null ? "" : uidNo.toUpperCase());
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static double meanKw(List<Sample> list) {
        double sum = 0;
        for (Sample sample : list) {
            sum += sample.watts();
        }
        return list.isEmpty() ? 0 : sum / list.size() / 1000;
    }

    /**
     * Energy used between the two times: the register at the last reading before each end (the
     * first reading in the span where none came before it).
     */
    private double consumed(String uidNo, LocalDateTime from, LocalDateTime to) {
        Double start = null, end = null;
        for (Sample sample : samples.getOrDefault(uidNo == null ? "" : uidNo.toUpperCase(), new ArrayList<>())) {
            if (sample.at.isBefore(from) || (start == null && sample.at.isBefore(to))) {
                start = sample.kwh;
            }
            if (sample.at.isBefore(to)) {
                end = sample.kwh;
            }
        }
        return start == null ? 0 : Math.max(0, end - start);
    }

    /**
     * The mains device mapped to the service number, else the one whose samples come in, or null.
     */
    private String pmd(String uidNo) {
        Sample sample = latest(uidNo);
        String mains = server.area(SmartArea.class).mains(uidNo);
        return mains != null ? mains : sample != null ? sample.pmdId : null;
    }

    private Reply pmdStatus(String uidNo) {
        String pmdId = pmd(uidNo);
        JsonObject reply = MetServer.message(pmdId == null ? "No device mapped to " + uidNo : "Device mapped");
        reply.addProperty("success", String.valueOf(pmdId != null));
        if (pmdId != null) {
            reply.addProperty("deviceId", pmdId);
        }
        return Reply.json(pmdId == null ? 404 : 200, reply);
    }

    /**
     * A consumer without a device of its own is shown the demo.
     */
    private Reply pmdCheck(String uidNo) {
        String pmdId = pmd(uidNo);
        // A consumer without any device of its own is shown the demo profile.
        boolean device = pmdId != null || server.area(ApplianceArea.class).hasDevice(uidNo);
        JsonObject reply = MetServer.message(device ? "Device mapped" : "No device");
        reply.addProperty("success", true);
        reply.addProperty("showDemo", !device);
        if (pmdId != null) {
            reply.addProperty("deviceId", pmdId);
        }
        return Reply.json(200, reply);
    }

    private Reply consumption(JsonObject body) {
        String uidNo = body == null ? null : string(body, "uidNo");
        Sample sample = latest(uidNo);
        if (sample == null) {
            JsonObject reply = MetServer.message("No readings");
            reply.addProperty("error", "No readings from a device for " + uidNo);
            return Reply.json(200, reply);
        }
        LocalDateTime day = sample.at.toLocalDate().atStartOfDay();
        double min = Double.MAX_VALUE, max = 0;
        for (Sample s : samples(uidNo, day, day.plusDays(1))) {
            min = Math.min(min, s.volts);
            max = Math.max(max, s.volts);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uidNo", uidNo);
        data.addProperty("pmdId", sample.pmdId);
        data.addProperty("dataDate", sample.at.toLocalDate().toString());
        data.addProperty("dataTime", TIME.format(sample.at));
        data.addProperty("power", round(sample.watts()));
        data.addProperty("voltage", sample.volts);
        data.addProperty("current", sample.amps);
        data.addProperty("pf", sample.pf);
        data.addProperty("frequency", sample.hz);
        data.addProperty("cumulativeEnergy", sample.kwh);
        data.addProperty("currentEnergy", sample.kwh);
        data.addProperty("energy", round(consumed(uidNo, day, sample.at.plusSeconds(1))));
        data.addProperty("consumedUnits", round(consumed(uidNo, day, sample.at.plusSeconds(1))));
        data.addProperty("minVoltage", min);
        data.addProperty("maxVoltage", max);
        JsonObject reply = MetServer.message("Success");
        reply.addProperty("success", true);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * Demand of a half-hour slot: the mean of the readings in it (kW).
     */
    private JsonObject slot(String uidNo, LocalDateTime start, double predicted) {
        JsonObject slot = new JsonObject();
        slot.addProperty("date", start.toLocalDate().toString());
        slot.addProperty("time", TIME.format(start));
        slot.addProperty("currentMD", round(meanKw(samples(uidNo, start, start.plusMinutes(30)))));
        slot.addProperty("predictedAvg", round(predicted));
        return slot;
    }

    private static LocalDateTime slotStart(LocalDateTime at) {
        return at.withMinute(at.getMinute() < 30 ? 0 : 30).withSecond(0).withNano(0);
    }

    /**
     * The highest half-hour demand between the two times.
     */
    private double maxDemand(String uidNo, LocalDateTime from, LocalDateTime to) {
        double max = 0;
        for (Sample sample : samples(uidNo, from, to)) {
            LocalDateTime slot = slotStart(sample.at);
            max = Math.max(max, meanKw(samples(uidNo, slot, slot.plusMinutes(30))));
        }
        return max;
    }

    private Reply latestLoad(String uidNo) {
        Sample sample = latest(uidNo);
        if (sample == null || !sample.at.toLocalDate().equals(LocalDate.now())) {
            JsonObject reply = MetServer.message("No load data");
            reply.addProperty("error", "No load data for " + uidNo + " today");
            return Reply.json(200, reply);
        }
        LocalDateTime now = slotStart(sample.at);
        LocalDateTime today = now.toLocalDate().atStartOfDay();
        // The day's demand so far, spread evenly: what the rest of the slot is expected to draw.
        double predicted = meanKw(samples(uidNo, today, now.plusMinutes(30)));
        JsonObject data = new JsonObject();
        data.addProperty("uidNo", uidNo);
        data.addProperty("pmdId", sample.pmdId);
        data.add("currDayNow", slot(uidNo, now, predicted));
        data.add("currDayPrev", slot(uidNo, now.minusMinutes(30), 0));
        data.add("prevDayNow", slot(uidNo, now.minusDays(1), 0));
        data.add("prevDayPrev", slot(uidNo, now.minusDays(1).minusMinutes(30), 0));
        // The app's load models (ConsumerLoadResp, ConsumerLoadProfileResponse) read whole kW here.
        data.addProperty("contractedLoad", (int) contractedLoad(uidNo));
        data.addProperty("currMonthMD", round(maxDemand(uidNo, today.withDayOfMonth(1), today.plusDays(1))));
        JsonObject reply = MetServer.message("Success");
        reply.addProperty("success", true);
        reply.addProperty("mdStatus", data.get("currMonthMD").getAsDouble() > contractedLoad(uidNo) ? "EXCEEDED" : "WITHIN");
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private double contractedLoad(String uidNo) {
        JsonObject profile = server.profile(uidNo);
        JsonElement load = profile == null ? null : profile.get("contractedLoad");
        return load == null || load.isJsonNull() ? 0 : load.getAsDouble();
    }

    private Reply loadProfile(String uidNo, String queryDate) {
        LocalDate date = parseDate(queryDate);
        LocalDateTime month = date.withDayOfMonth(1).atStartOfDay();
        List<Sample> list = samples(uidNo, month, month.plusMonths(1));
        if (list.isEmpty()) {
            JsonObject reply = MetServer.message("No load data");
            reply.addProperty("error", "No load data for " + uidNo + " in " + date.getMonth());
            return Reply.json(200, reply);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uidNo", uidNo);
        data.addProperty("pmdId", list.get(list.size() - 1).pmdId);
        data.addProperty("date", date.toString());
        // The app's load models (ConsumerLoadResp, ConsumerLoadProfileResponse) read whole kW here.
        data.addProperty("contractedLoad", (int) contractedLoad(uidNo));
        data.addProperty("currMonthMD", round(maxDemand(uidNo, month, month.plusMonths(1))));
        JsonArray md = new JsonArray();
        for (LocalDateTime slot = date.atStartOfDay(); slot.isBefore(date.plusDays(1).atStartOfDay()); slot = slot.plusMinutes(30)) {
            if (!samples(uidNo, slot, slot.plusMinutes(30)).isEmpty()) {
                md.add(slot(uidNo, slot, 0));
            }
        }
        data.add("mdData", md);
        JsonObject reply = MetServer.message("Success");
        reply.addProperty("success", true);
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * Hourly: the hours of the day with their consumption, and what is left of the day's share of
     * the monthly target. Daily: the days of the month, each kept within its share or not.
     */
    private Reply stats(String uidNo, String queryDate, String queryType) {
        LocalDate date = parseDate(queryDate);
        double dayTarget = targets.getOrDefault(uidNo == null ? "" : uidNo.toUpperCase(), 0.0) / date.lengthOfMonth();
        JsonArray data = new JsonArray();
        double total = 0;
        if ("hourly".equals(queryType)) {
            for (int hour = 0; hour < 24; hour++) {
                LocalDateTime from = date.atTime(hour, 0);
                if (samples(uidNo, from, from.plusHours(1)).isEmpty()) {
                    continue;
                }
                double used = consumed(uidNo, from, from.plusHours(1));
                total += used;
                JsonObject row = new JsonObject();
                row.addProperty("date", date.toString());
                row.addProperty("time", String.format(Locale.US, "%02d:00", hour));
                row.addProperty("dataHour", hour);
                row.addProperty("hourConsumption", round(used));
                row.addProperty("consumedUnits", round(used));
                data.add(row);
            }
        } else {
            for (LocalDate day = date.withDayOfMonth(1); !day.isAfter(date.withDayOfMonth(date.lengthOfMonth())); day = day.plusDays(1)) {
                if (samples(uidNo, day.atStartOfDay(), day.plusDays(1).atStartOfDay()).isEmpty()) {
                    continue;
                }
                double used = consumed(uidNo, day.atStartOfDay(), day.plusDays(1).atStartOfDay());
                total += used;
                JsonObject row = new JsonObject();
                row.addProperty("date", day.toString());
                row.addProperty("day", String.valueOf(day.getDayOfMonth()));
                row.addProperty("consumedUnits", round(used));
                row.addProperty("dayTargetUnits", String.valueOf(round(dayTarget)));
                row.addProperty("conservedDay", dayTarget > 0 && used <= dayTarget);
                data.add(row);
            }
        }
        int hoursLeft = date.equals(LocalDate.now()) ? 24 - LocalTime.now().getHour() : 0;
        double left = dayTarget - ("hourly".equals(queryType) ? total : consumed(uidNo, date.atStartOfDay(), date.plusDays(1).atStartOfDay()));
        JsonObject reply = MetServer.message(data.size() == 0 ? "No readings" : "Success");
        reply.addProperty("success", data.size() > 0);
        reply.addProperty("uidNo", uidNo);
        reply.addProperty("date", date.toString());
        reply.addProperty("hoursLeft", hoursLeft);
        reply.addProperty("targetUnits", round(dayTarget));
        reply.addProperty("unitsLeft", String.valueOf(round(left)));
        // The mean power (W) that keeps the rest of the day within its share.
        reply.addProperty("maintainAvg", String.valueOf(Math.round(Math.max(0, left) * 1000 / Math.max(1, hoursLeft))));
        reply.addProperty("totalConsumedUnits", round(total));
        reply.addProperty("totalConsumedUnitsStr", String.valueOf(round(total)));
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    private Reply targetUnits(String uidNo) {
        Double target = targets.get(uidNo == null ? "" : uidNo.toUpperCase());
        JsonObject reply = MetServer.message(target == null ? "No target" : "Success");
        reply.addProperty("success", target != null);
        if (target == null) {
            reply.addProperty("error", "No target units set for " + uidNo);
        } else {
            reply.addProperty("data", target);
        }
        return Reply.json(200, reply);
    }

    private Reply saveTargetUnits(JsonObject body) {
        String uidNo = body == null ? null : string(body, "uidNo");
        if (uidNo == null || !body.has("targetUnits") || body.get("targetUnits").getAsDouble() <= 0) {
            JsonObject reply = MetServer.message("Target not saved");
            reply.addProperty("error", "uidNo and a positive targetUnits required");
            return Reply.json(422, reply);
        }
        targets.put(uidNo.toUpperCase(), body.get("targetUnits").getAsDouble());
        JsonObject reply = MetServer.message("Target units saved");
        reply.addProperty("success", true);
        return Reply.json(200, reply);
    }

    // ---- steps

    private Reply saveSteps(JsonObject body) {
        String mobile = body == null ? null : string(body, "mobileNo");
        if (mobile == null || !body.has("stepData") || !body.get("stepData").isJsonArray()) {
            return Reply.json(422, MetServer.message("mobileNo and stepData required"));
        }
        Map<String, Integer> byHour = steps.computeIfAbsent(mobile, k -> new HashMap<>());
        for (JsonElement element : body.getAsJsonArray("stepData")) {
            JsonObject step = element.getAsJsonObject();
            if (string(step, "dataDate") != null) {
                byHour.put(string(step, "dataDate") + "/" + step.get("dataHour").getAsInt(), step.get("stepCount").getAsInt());
            }
        }
        JsonObject reply = MetServer.message("Steps saved");
        reply.addProperty("success", true);
        return Reply.json(200, reply);
    }

    /**
     * Hourly ranges end before their end date (today to tomorrow is today); day and week ranges
     * take in their last day.
     */
    private JsonObject stepsTotal(String mobile, String interval, String startDate, String endDate) {
        LocalDate from = parseDate(startDate), to = parseDate(endDate);
        if (!"hour".equals(interval)) {
            to = to.plusDays(1);
        }
        int total = 0;
        for (Map.Entry<String, Integer> entry : steps.getOrDefault(mobile, new HashMap<>()).entrySet()) {
            LocalDate day = parseDate(entry.getKey().substring(0, entry.getKey().indexOf('/')));
            if (!day.isBefore(from) && day.isBefore(to)) {
                total += entry.getValue();
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("totalSteps", total);
        return reply;
    }

    // ---- Climate Yodha and payment orders

    private Reply enrol(JsonObject body) {
        if (body == null || string(body, "name") == null || string(body, "idNumber") == null) {
            return Reply.json(422, MetServer.message("name and idNumber required"));
        }
        body.addProperty("_id", "cy" + (enrolments.size() + 1));
        enrolments.add(body);
        JsonObject reply = MetServer.message("Enrolled as Climate Yodha");
        reply.addProperty("success", true);
        reply.addProperty("_id", body.get("_id").getAsString());
        return Reply.json(201, reply);
    }

    /**
     * An order waiting for payment; only a payment would mark it paid, and none comes here.
     */
    private Reply order(JsonObject body) {
        if (body == null || !body.has("amount")) {
            return Reply.json(422, MetServer.message("amount required"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", "order_" + (orders.size() + 1));
        order.addProperty("entity", "order");
        order.addProperty("amount", body.get("amount").getAsInt());
        order.addProperty("amount_paid", 0);
        order.addProperty("amount_due", body.get("amount").getAsInt());
        order.addProperty("currency", string(body, "currency"));
        order.addProperty("uidNo", string(body, "uidNo"));
        order.addProperty("profileId", string(body, "profileId"));
        order.add("notes", body.get("notes"));
        order.addProperty("status", "created");
        orders.add(order);
        return Reply.json(200, order);
    }

    /**
     * Keeps a payment the app logged for one of the orders.
     */
    private Reply transaction(JsonObject body) {
        for (JsonObject order : orders) {
            if (body != null && string(order, "id").equals(string(body, "orderId"))) {
                body.addProperty("_id", "tx" + (transactions.size() + 1));
                transactions.add(body);
                JsonObject reply = MetServer.message("Transaction saved");
                reply.addProperty("_id", body.get("_id").getAsString());
                return Reply.json(201, reply);
            }
        }
        return Reply.json(404, MetServer.message("Order not found"));
    }

    // ---- helpers

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }
}
