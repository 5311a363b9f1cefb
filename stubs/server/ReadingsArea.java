/*
 * Answers the meter-reading app's requests from in-memory maps, with handle matching fixed
 * method-and-path routes first, then the board-prefixed registerSelfMeterReading and generateBill
 * paths, PUTs under /uploads/, GETs of stored files, the config file read from disk, and finally
 * any POST whose multipart body has an image part; any other request gets null. Saved readings and
 * bills are both keyed by the upper-cased service number and are shared state. Readings feed
 * remarks, history, consumerData and the fallback previous reading. The last bill's presentReading
 * becomes the next bill's previous reading and consumerData's KWH, so earlier saves and bills
 * change later answers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Meter readings: validation of a scan request, saved readings with their photos, remarks, the
 * self-reading summary, uploads, bills computed from the readings and the board's tariff, the
 * consumer's last billed readings, meter readers, the configuration file and the recognition
 * posts (kept as sent).
 */
public final class ReadingsArea implements Area {
    private final MetServer server;
    /**
     * Saved readings by service number, in the order they came.
     */
    private final Map<String, List<JsonObject>> readings = new HashMap<>();
    /**
     * Uploaded files by path.
     */
    public final Map<String, byte[]> files = new HashMap<>();
    /**
     * Bills generated, by service number, newest last.
     */
    private final Map<String, List<JsonObject>> bills = new HashMap<>();
    /**
     * Self-reading summaries, meter readers by mobile number, and the recognition posts (path and
     * body as sent).
     */
    public final List<JsonObject> summaries = new ArrayList<>();
    public final Map<String, JsonObject> meterReaders = new LinkedHashMap<>();
    public final List<JsonObject> posts = new ArrayList<>();
    private int nextId = 1;

    public ReadingsArea(MetServer server) {
        this.server = server;
    }

    /**
     * The readings saved for the service number, oldest first.
     */
    public List<JsonObject> readings(String uidNo) {
        return readings.computeIfAbsent(upper(uidNo), k -> new ArrayList<>());
    }

    @Override
    public Reply handle(Request request) {
        String[] segments = request.path.split("/");
        switch (request.method + " " + request.path) {
            case "GET /validateScan":
                return Reply.json(200, validateScan(request.query));
            case "POST /meterReading":
                return saveReading(multipart(request));
            case "DELETE /meterReading":
                return deleteReading(request.object());
            case "POST /selfReadingSummary":
                summaries.add(request.object());
                return Reply.json(200, MetServer.message("Summary saved"));
            case "GET /fetchRemarks":
                return Reply.json(200, remarks(request.query.get("readingsList")));
            case "GET /generateUploadUrl":
                return Reply.json(200, uploadUrl(request.query));
            case "POST /meterReadingFiles":
                return Reply.json(200, attachFile(request.object()));
            case "GET /scanHistory":
                return Reply.json(200, history(request.query.get("uidNo")));
            case "GET /consumerData":
                return Reply.json(200, consumerData(request.query.get("boardCode"), request.query.get("uidNo")));
            case "POST /updateUserInfo":
                JsonObject reader = request.object();
                meterReaders.put(reader.has("mobileNo") ? reader.get("mobileNo").getAsString() : "", reader);
                return Reply.json(200, MetServer.message("User info updated"));
            default:
                break;
        }
        if (segments.length == 3 && request.method.equals("GET") && segments[2].equals("registerSelfMeterReading")) {
            return Reply.json(200, registration(segments[1], request.query.get("uidNo")));
        }
        if (segments.length == 3 && request.method.equals("GET") && segments[2].equals("generateBill")) {
            return generateBill(segments[1], request.query);
        }
        if (request.method.equals("PUT") && request.path.startsWith("/uploads/")) {
            files.put(request.path, request.body);
            return Reply.json(200, MetServer.message("Uploaded"));
        }
        if (request.method.equals("GET") && files.containsKey(request.path)) {
            return Reply.bytes(200, "image/jpeg", files.get(request.path));
        }
        if (request.method.equals("GET") && request.path.equals("/config/configData.json")) {
            return configFile();
        }
        if (request.method.equals("POST") && multipart(request).get("image") instanceof byte[]) {
            return recognitionPost(request);
        }
        return null;
    }

    /**
     * A scan asked for by another app is allowed for a service number registered on the board.
     */
    private JsonObject validateScan(Map<String, String> query) {
        String boardCode = query.get("boardCode");
        String uidNo = query.get("uidNo");
        boolean registered = uidNo != null && server.profiles.containsKey(MetServer.key(boardCode, uidNo));
        JsonObject reply = MetServer.message(registered ? "Success" : "Service number " + uidNo + " is not registered with " + boardCode);
        reply.addProperty("isAllowed", registered);
        reply.addProperty("appMinVersion", 1);
        return reply;
    }

    /**
     * Keeps the reading under its service number, with its photos; a reading of the same type and
     * time sent again replaces the first.
     */
    private Reply saveReading(Map<String, Object> parts) {
        String uidNo = (String) parts.get("uidNo");
        String valueType = (String) parts.get("valueType");
        String timestamp = (String) parts.get("timestamp");
        if (uidNo == null || valueType == null || timestamp == null) {
            return Reply.json(422, MetServer.message("uidNo, valueType and timestamp required"));
        }
        JsonObject reading = new JsonObject();
        for (String field : new String[]{"boardCode", "subDiv", "mobileNo", "uidNo", "serialNo", "barcodeList", "valueType", "scanValue",
                "actualValue", "svTimestamp", "timestamp", "lat", "lon", "textRec", "fullImgPath", "insights"}) {
            if (parts.get(field) instanceof String) {
                reading.addProperty(field, (String) parts.get(field));
            }
        }
        for (String image : new String[]{"smallImg", "bigImg"}) {
            if (parts.get(image) instanceof byte[]) {
                String path = "/uploads/" + upper(uidNo) + "/" + image + "_" + timestamp + ".jpg";
                files.put(path, (byte[]) parts.get(image));
                reading.addProperty(image, server.url() + path.substring(1));
            }
        }
        List<JsonObject> list = readings(uidNo);
        JsonObject old = find(list, valueType, timestamp);
        int code = 201;
        if (old != null) {
            reading.addProperty("_id", old.get("_id").getAsString());
            list.set(list.indexOf(old), reading);
            code = 200;
        } else {
            reading.addProperty("_id", "mr" + nextId++);
            list.add(reading);
        }
        server.notify(uidNo, "Meter reading saved", valueType + " reading " + value(reading) + " saved for " + uidNo);
        JsonObject reply = MetServer.message("Reading saved");
        reply.add("meterReadingData", reading);
        return Reply.json(code, reply);
    }

    private Reply deleteReading(JsonObject request) {
        String id = request == null || !request.has("id") ? null : request.get("id").getAsString();
        for (List<JsonObject> list : readings.values()) {
            for (JsonObject reading : list) {
                if (reading.get("_id").getAsString().equals(id)) {
                    list.remove(reading);
                    return Reply.json(200, MetServer.message("Reading deleted"));
                }
            }
        }
        return Reply.json(404, MetServer.message("Reading not found"));
    }

    /**
     * The readings of the given times, each with its remark: "rescan" (low_reading) when the value
     * is below the reading of the same type before it, "ok" otherwise.
     */
    private JsonObject remarks(String readingsList) {
        JsonArray data = new JsonArray();
        if (readingsList != null) {
            for (String timestamp : readingsList.replace("[", "").replace("]", "").split(",")) {
                for (List<JsonObject> list : readings.values()) {
                    for (JsonObject reading : list) {
                        if (reading.get("timestamp").getAsString().equals(timestamp.trim())) {
                            JsonObject previous = previous(list, reading);
                            boolean low = previous != null && number(value(reading)) < number(value(previous));
                            reading.addProperty("remark", low ? "rescan" : "ok");
                            if (low) {
                                reading.addProperty("scanRemark", "low_reading");
                            }
                            data.add(reading);
                        }
                    }
                }
            }
        }
        JsonObject reply = MetServer.message("Success");
        reply.add("data", data);
        return reply;
    }

    private JsonObject uploadUrl(Map<String, String> query) {
        String name = query.containsKey("fileKey") ? query.get("fileKey") : query.get("type") + "_" + query.get("timestamp");
        JsonObject reply = MetServer.message("Success");
        reply.addProperty("url", server.url() + "uploads/" + upper(query.get("uidNo")) + "/" + name);
        return reply;
    }

    /**
     * Records an uploaded file on the reading of that service number and time.
     */
    private JsonObject attachFile(JsonObject file) {
        if (file == null || !file.has("uidNo") || !file.has("timestamp")) {
            return MetServer.message("uidNo and timestamp required");
        }
        for (JsonObject reading : readings(file.get("uidNo").getAsString())) {
            if (reading.get("timestamp").getAsString().equals(file.get("timestamp").getAsString())) {
                reading.addProperty("fullImgPath", file.get("fileUrl").getAsString());
            }
        }
        return MetServer.message("File recorded");
    }

    /**
     * The service number's readings, newest first.
     */
    private JsonObject history(String uidNo) {
        JsonArray data = new JsonArray();
        List<JsonObject> list = readings(uidNo);
        for (int i = list.size() - 1; i >= 0; i--) {
            data.add(list.get(i));
        }
        JsonObject reply = MetServer.message(data.size() + " readings");
        reply.add("data", data);
        return reply;
    }

    /**
     * Registered for self reading: a connection profile on the board.
     */
    private JsonObject registration(String boardCode, String uidNo) {
        boolean registered = server.profiles.containsKey(MetServer.key(boardCode, uidNo));
        JsonObject reply = MetServer.message(registered ? "Registered" : uidNo + " is not registered with " + boardCode);
        reply.addProperty("registered", registered);
        return reply;
    }

    /**
     * The previous reading of a bill: the one the app sends, else the present reading of the last
     * bill, else the last reading saved before the given time.
     */
    private String previousReading(String uidNo, String sent, String timestamp) {
        if (sent != null && !sent.isEmpty()) {
            return sent;
        }
        JsonObject bill = latestBill(uidNo);
        if (bill != null) {
            return bill.get("presentReading").getAsString();
        }
        String previous = null;
        for (JsonObject reading : readings(uidNo)) {
            if (timestamp == null || reading.get("timestamp").getAsString().compareTo(timestamp) < 0) {
                previous = value(reading);
            }
        }
        return previous;
    }

    /**
     * The bill of the units between the previous and the present reading over the months, energy
     * charges by the board's tariff slabs and its fixed charges (the app's calculator, limits and
     * fixed charges scaled by the months).
     */
    private Reply generateBill(String boardCode, Map<String, String> query) {
        String uidNo = query.get("uidNo");
        double present = number(query.get("presentReading"));
        double previous = number(previousReading(uidNo, query.get("previousReading"), query.get("timestamp")));
        int months = Math.max(1, (int) number(query.get("months")));
        if (Double.isNaN(present) || Double.isNaN(previous) || present < previous) {
            return Reply.json(422, MetServer.message("Present reading must not be below the previous reading"));
        }
        int units = (int) Math.round(present - previous);
        double energy = app.calc.ApplianceCalculator.computeCharges(boardCode, units, query.get("category"), months);
        double fixed = app.calc.ApplianceCalculator.fixedCharges(boardCode, months);
        List<JsonObject> list = bills.computeIfAbsent(upper(uidNo), k -> new ArrayList<>());
        Calendar now = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM", Locale.US);
        JsonObject bill = new JsonObject();
        bill.addProperty("BillId", upper(boardCode) + "-" + upper(uidNo) + "-" + (list.size() + 1));
        bill.addProperty("BillDate", day.format(now.getTime()));
        bill.addProperty("ToMonth", month.format(now.getTime()));
        now.add(Calendar.MONTH, -months);
        bill.addProperty("FromMonth", month.format(now.getTime()));
        now.add(Calendar.MONTH, months);
        now.add(Calendar.DAY_OF_MONTH, 15);
        bill.addProperty("DueDate", day.format(now.getTime()));
        bill.addProperty("NoofMonths", String.valueOf(months));
        bill.addProperty("ConsumerUnits", String.valueOf(units));
        bill.addProperty("ChargedQty", String.valueOf(units));
        bill.addProperty("CurrentMonthDemand", money(energy));
        bill.addProperty("FWRebateAmount", "0.00");
        bill.addProperty("ArrearswitharrINTLPF", "0.00");
        bill.addProperty("WaterCess", "0.00");
        bill.addProperty("SewerageCess", "0.00");
        bill.addProperty("OtherCharges", "0.00");
        bill.addProperty("ServiceChrge", money(fixed));
        bill.addProperty("BillAmount", money(energy + fixed));
        bill.addProperty("presentReading", query.get("presentReading"));
        list.add(bill);
        JsonObject reply = MetServer.message("Bill generated");
        reply.add("billData", bill);
        return Reply.json(200, reply);
    }

    /**
     * The consumer's profile details with the last billed reading and its day, or, when none was
     * billed, the readings the profile was saved with as later readings update them, and the last
     * bill date it was saved with.
     */
    private JsonObject consumerData(String boardCode, String uidNo) {
        JsonObject profile = server.profiles.get(MetServer.key(boardCode, uidNo));
        if (profile == null) {
            return MetServer.message(uidNo + " is not registered with " + boardCode);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isAllowed", true);
        data.addProperty("uidNo", profile.get("uidNo").getAsString());
        for (String[] field : new String[][]{{"consumerName", "consumerName"}, {"consumerAddress", "consumerAddress"},
                {"serialNo", "meterNo"}, {"connectionType", "category"}}) {
            if (profile.has(field[0])) {
                data.add(field[1], profile.get(field[0]));
            }
        }
        JsonObject prevReadings = new JsonObject();
        JsonObject bill = latestBill(uidNo);
        if (bill != null) {
            prevReadings.addProperty("KWH", bill.get("presentReading").getAsString());
            data.addProperty("prevReadingDate", bill.get("BillDate").getAsString());
        } else {
            if (profile.has("allPrevReadings") && profile.get("allPrevReadings").isJsonObject()) {
                prevReadings = profile.getAsJsonObject("allPrevReadings").deepCopy();
            }
            for (JsonObject reading : readings(uidNo)) {
                prevReadings.addProperty(reading.get("valueType").getAsString(), value(reading));
            }
            if (profile.has("prevReadingDate")) {
                data.add("prevReadingDate", profile.get("prevReadingDate"));
            }
        }
        data.add("prevReadings", prevReadings);
        JsonObject reply = MetServer.message("Success");
        reply.add("data", data);
        return reply;
    }

    /**
     * The app's own configuration file (src/main/assets/configData.json).
     */
    private Reply configFile() {
        try {
            return Reply.bytes(200, "application/json", Files.readAllBytes(Paths.get("src/main/assets/configData.json")));
        } catch (IOException e) {
            return Reply.json(404, MetServer.message("Not found"));
        }
    }

    /**
     * A picture sent for recognition (CmlPostService: the parts referenceId, isJson and image;
     * MlApi: referenceId and image) is kept with its path and parts as sent; nothing is read from
     * it, so no value comes back, and the one meter seen has no display, serial or barcode.
     */
    private Reply recognitionPost(Request request) {
        JsonObject post = new JsonObject();
        post.addProperty("path", request.path);
        post.addProperty("bytes", request.body.length);
        for (Map.Entry<String, Object> part : multipart(request).entrySet()) {
            if (part.getValue() instanceof String) {
                post.addProperty(part.getKey(), (String) part.getValue());
            }
        }
        posts.add(post);
        JsonObject reply = new JsonObject();
        reply.addProperty("requestId", "rq" + posts.size());
        reply.addProperty("extras", request.body.length + " bytes received");
        JsonObject meter = new JsonObject();
        meter.add("objects", new JsonObject());
        JsonArray meters = new JsonArray();
        meters.add(meter);
        JsonObject objects = new JsonObject();
        objects.add("meter", meters);
        reply.add("objects", objects);
        return Reply.json(200, reply);
    }

    private JsonObject latestBill(String uidNo) {
        List<JsonObject> list = bills.get(upper(uidNo));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static JsonObject find(List<JsonObject> list, String valueType, String timestamp) {
        for (JsonObject reading : list) {
            if (reading.get("valueType").getAsString().equals(valueType) && reading.get("timestamp").getAsString().equals(timestamp)) {
                return reading;
            }
        }
        return null;
    }

    /**
     * The reading of the same type taken last before the given one.
     */
    private static JsonObject previous(List<JsonObject> list, JsonObject reading) {
        JsonObject previous = null;
        for (JsonObject other : list) {
            if (other != reading && other.get("valueType").getAsString().equals(reading.get("valueType").getAsString())
                    && Long.parseLong(other.get("timestamp").getAsString()) < Long.parseLong(reading.get("timestamp").getAsString())
                    && (previous == null || Long.parseLong(other.get("timestamp").getAsString()) > Long.parseLong(previous.get("timestamp").getAsString()))) {
                previous = other;
            }
        }
        return previous;
    }

    /**
     * The value of a reading: the typed one where it was corrected, else the recognised one.
     */
    private static String value(JsonObject reading) {
        return reading.has("actualValue") ? reading.get("actualValue").getAsString()
                : reading.has("scanValue") ? reading.get("scanValue").getAsString() : "";
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static String upper(String text) {
        return text == null ? "" : text.toUpperCase();
    }

    /**
     * The parts of a multipart/form-data body: text parts as strings (a JSON string part
     * unquoted), file parts as bytes.
     */
    static Map<String, Object> multipart(Request request) {
        Map<String, Object> parts = new HashMap<>();
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (name != null) {
                if (attribute(headers, "filename") != null) {
                    parts.put(name, content);
                } else {
                    String text = new String(content, StandardCharsets.UTF_8);
                    if (text.startsWith("\"")) {
                        JsonElement element = JsonParser.parseString(text);
                        text = element.isJsonPrimitive() ? element.getAsString() : text;
                    }
                    parts.put(name, text);
                }
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
