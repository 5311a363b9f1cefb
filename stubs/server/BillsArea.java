package server;

import static server.MetServer.string;

import app.calc.ApplianceCalculator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Bills, tariffs, prepaid and recharges: detailed charges and duplicate bills computed from the
 * app's own tariff table (app.calc.ApplianceCalculator) and the profile; the recharges, uploaded
 * bills (with their savings and insights) and scheme details of each service number; where a
 * bill's units a day stand among the consumers' billed units and days.
 */
public final class BillsArea implements Area {
    private final MetServer server;
    /**
     * Recharges by upper-cased service number, in the order they were saved.
     */
    private final Map<String, List<JsonObject>> recharges = new HashMap<>();
    /**
     * Uploaded bills by upper-cased service number, in the order they came.
     */
    private final Map<String, List<JsonObject>> bills = new HashMap<>();
    /**
     * Scheme details the consumers sent, by "boardCode/uidNo".
     */
    private final Map<String, JsonObject> consumerInfo = new HashMap<>();
    private int nextId = 1;

    public BillsArea(MetServer server) {
        this.server = server;
    }

    @Override
    public Reply handle(Request request) {
        switch (request.method + " " + request.path) {
            case "GET /getDetailedCharges":
                return detailedCharges(request.query);
            case "POST /rechargeLog":
                return saveRecharge(request.object(), true);
            case "PUT /rechargeLog":
                return saveRecharge(request.object(), false);
            case "DELETE /rechargeLog":
                return deleteRecharge(request.object());
            case "GET /rechargeLog":
                return rechargeLog(request.query.get("uidNo"), request.query.get("startDate"), request.query.get("endDate"));
            case "POST /billUpload":
                return uploadBill(request.object());
            case "GET /getBillData":
                JsonObject list = MetServer.message("Success");
                JsonArray data = new JsonArray();
                bills.getOrDefault(upper(request.query.get("uidNo")), new ArrayList<>()).forEach(data::add);
                list.add("data", data);
                return Reply.json(200, list);
            case "GET /subscriber/savings":
                return savings(request.query.get("uidNo"));
            case "GET /billInsights":
                return insights(request.query.get("uidNo"));
            case "POST /v1/rmd/insights":
                return rmdInsights(request.object());
            case "POST /consumerInfo":
                JsonObject info = request.object();
                if (string(info, "boardCode") == null || string(info, "uscNo") == null) {
                    return Reply.json(400, MetServer.message("boardCode and uscNo required"));
                }
                consumerInfo.put(MetServer.key(string(info, "boardCode"), string(info, "uscNo")), info);
                return Reply.json(200, MetServer.message("Consumer info saved"));
            default:
                if (request.method.equals("GET") && request.path.endsWith("/consumerInfo")) {
                    return consumerInfo(request.path.substring(1, request.path.length() - "/consumerInfo".length()),
                            request.query.get("uidNo"));
                }
                if (request.method.equals("GET") && request.path.endsWith("/duplicateBill")) {
                    return duplicateBill(request.path.substring(1, request.path.length() - "/duplicateBill".length()),
                            request.query.get("uidNo"));
                }
                return null;
        }
    }

    /**
     * What the consumer sent for the scheme, or else the consumer as the service number's profile
     * has it; an empty answer for a number nobody registered.
     */
    private Reply consumerInfo(String boardCode, String uidNo) {
        JsonObject info = consumerInfo.get(MetServer.key(boardCode, uidNo));
        JsonObject profile = server.profile(uidNo);
        if (info == null && profile != null && boardCode.equalsIgnoreCase(string(profile, "boardCode"))) {
            info = new JsonObject();
            info.addProperty("boardCode", boardCode);
            info.addProperty("uscNo", uidNo);
            info.addProperty("serviceNo", uidNo);
            info.addProperty("name", string(profile, "consumerName"));
            info.addProperty("address", string(profile, "consumerAddress"));
            info.addProperty("meterNo", string(profile, "serialNo"));
            info.addProperty("mobileNo", string(profile, "owner"));
        }
        return Reply.json(200, info == null ? MetServer.message("No consumer " + uidNo) : info);
    }

    /**
     * The last bill of the service number again, made from its profile and its saved readings:
     * the reading and day it was billed on (the profile's), the reading before it (the last kWh
     * reading saved before that day; without one, the units and days billed the profile has), and
     * the charges of those units from the tariff table. TSNPDCL wraps the bill in billData;
     * TSSPDCL answers the bill itself.
     */
    private Reply duplicateBill(String boardCode, String uidNo) {
        JsonObject profile = server.profile(uidNo);
        Date billed = profile == null ? null : day(string(profile, "prevReadingDate"));
        if (profile == null || billed == null || string(profile, "prevReading") == null) {
            return Reply.json(404, MetServer.message("No bill for " + uidNo));
        }
        double present = Double.parseDouble(string(profile, "prevReading"));
        int units = number(string(profile, "billedUnits"), 0);
        int days = number(string(profile, "billedDays"), 30);
        long before = 0;
        for (JsonObject reading : server.readings.readings(uidNo)) {
            long taken = Long.parseLong(string(reading, "timestamp")) * 1000L;
            String value = string(reading, reading.has("actualValue") ? "actualValue" : "scanValue");
            if ("KWH".equalsIgnoreCase(string(reading, "valueType")) && value != null && taken < billed.getTime() && taken > before) {
                before = taken;
                units = (int) Math.round(present - Double.parseDouble(value));
                days = Math.max(1, daysBetween(new Date(taken), billed));
            }
        }
        String type = string(profile, "connectionType");
        double energy = ApplianceCalculator.computeCharges(boardCode, units, type, days / 30f);
        SimpleDateFormat dmy = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dmy.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject bill = new JsonObject();
        bill.addProperty("type", 1);
        bill.addProperty("uscno", uidNo);
        bill.addProperty("scno", uidNo);
        bill.addProperty("name", string(profile, "consumerName"));
        bill.addProperty("address1", string(profile, "consumerAddress"));
        bill.addProperty("address2", "");
        bill.addProperty("address3", "");
        bill.addProperty("area", string(profile, "subDiv"));
        bill.addProperty("meterno", string(profile, "serialNo"));
        bill.addProperty("tariffCat", ApplianceCalculator.unitsToTariffCategory(boardCode, type));
        bill.addProperty("cat", "1");
        bill.addProperty("phase", profile.has("phase") ? profile.get("phase").getAsString() : "1");
        bill.addProperty("contractedLoad", profile.has("contractedLoad") ? profile.get("contractedLoad").getAsString() : "1");
        bill.addProperty("mf", "1");
        bill.addProperty("billDate", dmy.format(billed));
        bill.addProperty("timestamp", String.valueOf(billed.getTime()));
        bill.addProperty("prvReadingDt", dmy.format(new Date(billed.getTime() - days * 86400000L)));
        bill.addProperty("prsReadingDt", dmy.format(billed));
        bill.addProperty("prvStatus", "01");
        bill.addProperty("prsStatus", "01");
        bill.addProperty("prvKwhReading", String.valueOf(present - units));
        bill.addProperty("prsKwhReading", String.valueOf(present));
        bill.addProperty("kwhUnits", String.valueOf(units));
        bill.addProperty("netBilledUnits", String.valueOf(units));
        bill.addProperty("avgUnits", String.valueOf(units * 30.0 / days));
        bill.addProperty("days", String.valueOf(days));
        bill.addProperty("trivectorFlag", "0");
        bill.addProperty("solarMtrFlag", "0");
        bill.addProperty("energyChg", String.format(Locale.US, "%.2f", energy));
        // No arrears or deposit due: the bill's total, net amount and total due are the charges.
        String total = String.valueOf(Math.round(energy));
        bill.addProperty("totalAmount", total);
        bill.addProperty("netAmount", total);
        bill.addProperty("billAmount", total);
        bill.addProperty("totalDue", total);
        bill.addProperty("beforeAprarr", "0");
        bill.addProperty("afterAprarr", "0");
        bill.addProperty("dueDate", dashes(new Date(billed.getTime() + 14 * 86400000L)));
        bill.addProperty("discDate", dashes(new Date(billed.getTime() + 28 * 86400000L)));
        if ("TSNPDCL".equalsIgnoreCase(boardCode)) {
            bill.addProperty("load", string(bill, "contractedLoad"));
            bill.addProperty("prsReadingDtShort", dmy.format(billed));
            JsonObject reply = new JsonObject();
            reply.addProperty("type", 1);
            reply.add("billData", bill);
            return Reply.json(200, reply);
        }
        return Reply.json(200, bill);
    }

    /**
     * The day as the bill screens read due dates, "dd-MM-yyyy".
     */
    private static String dashes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static int number(String text, int otherwise) {
        try {
            return (int) Double.parseDouble(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * Energy charges of the units over the cycle from prevReadingDate to curDate, slab limits
     * scaled by the days of the cycle over those of the month it starts in; the board's fixed
     * charges and the per-board extras the tariff table has (MP duty and fixed charges, the HVPNL
     * minimum charge, in place of the fixed charges).
     */
    private Reply detailedCharges(Map<String, String> query) {
        Date start = day(query.get("prevReadingDate"));
        Date end = day(query.get("curDate"));
        String board = query.get("boardCode");
        if (start == null || end == null || query.get("units") == null) {
            return Reply.json(400, MetServer.message("units, curDate and prevReadingDate required"));
        }
        if (!end.after(start)) {
            return Reply.json(400, MetServer.message("The reading date must be after the previous reading date"));
        }
        if (ApplianceCalculator.getBoardTariff(board) < 0) {
            return Reply.json(400, MetServer.message("No tariff for " + board));
        }
        int units = Integer.parseInt(query.get("units"));
        Calendar cycleEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cycleEnd.setTime(start);
        cycleEnd.add(Calendar.MONTH, 1);
        int days = daysBetween(start, end);
        float factor = (float) days / daysBetween(start, cycleEnd.getTime());
        double energy = ApplianceCalculator.computeCharges(board, units, query.get("connectionType"), factor);
        double fixed = ApplianceCalculator.fixedCharges(board, factor);
        double duty = 0;
        if (board.toUpperCase().startsWith("MP")) {
            fixed = ApplianceCalculator.mptLpsc(units, factor);
            duty = ApplianceCalculator.mptDc(factor, units);
        } else if (board.equalsIgnoreCase("HVPNL")) {
            fixed = ApplianceCalculator.hvpnlMmc(factor, units);
        }
        JsonObject charges = new JsonObject();
        charges.addProperty("period", factor);
        charges.addProperty("energyCharges", energy);
        charges.addProperty("custCharges", fixed);
        charges.addProperty("fixedCharges", fixed);
        charges.addProperty("eDutyCharges", duty);
        charges.addProperty("consumptionDays", days);
        charges.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject reply = MetServer.message("Success");
        reply.add("detailedCharges", charges);
        return Reply.json(200, reply);
    }

    /**
     * Keeps a bill the consumer entered from a paper bill; its reading dates are kept as
     * "yyyy-MM-dd".
     */
    private Reply uploadBill(JsonObject bill) {
        String uidNo = string(bill, "uidNo");
        if (uidNo == null || uidNo.isEmpty()) {
            return Reply.json(400, MetServer.message("uidNo required"));
        }
        for (String name : new String[]{"openReadingDate", "closeReadingDate"}) {
            Date date = anyDay(string(bill, name));
            bill.addProperty(name, date == null ? null : iso(date).substring(0, 10));
        }
        bill.addProperty("_id", "bill" + nextId++);
        bill.addProperty("createdAt", iso(new Date()));
        bills.computeIfAbsent(upper(uidNo), k -> new ArrayList<>()).add(bill);
        server.notify(uidNo, "Bill uploaded", "Your bill is saved; its savings are ready.");
        return Reply.json(200, MetServer.message("Bill uploaded"));
    }

    /**
     * What the latest uploaded bill of the service number could have saved: the kVAh units billed
     * over the kWh units (poor power factor), charged at the rate of the slab the units fall in,
     * and the demand recorded over the contracted load.
     */
    private Reply savings(String uidNo) {
        List<JsonObject> list = bills.getOrDefault(upper(uidNo), new ArrayList<>());
        JsonObject reply = MetServer.message(list.isEmpty() ? "No bill uploaded yet" : "success");
        reply.addProperty("count", list.size());
        if (list.isEmpty()) {
            return Reply.json(200, reply);
        }
        reply.add("data", savings(list.get(list.size() - 1), uidNo));
        return Reply.json(200, reply);
    }

    private JsonObject savings(JsonObject bill, String uidNo) {
        String board = string(bill, "boardCode");
        JsonObject profile = server.profile(uidNo);
        String type = profile == null ? null : string(profile, "connectionType");
        String category = ApplianceCalculator.unitsToTariffCategory(board, type);
        int kwh = Math.round(bill.get("closeReadingKWH").getAsFloat() - bill.get("openReadingKWH").getAsFloat());
        int kvah = Math.round(bill.get("closeReadingKVAH").getAsFloat() - bill.get("openReadingKVAH").getAsFloat());
        int excessUnits = Math.max(0, kvah - kwh);
        int rmd = Math.round(bill.get("RMD").getAsFloat());
        int load = Math.round(bill.get("contractedLoad").getAsFloat());
        Date closed = day(string(bill, "closeReadingDate"));
        JsonObject data = new JsonObject();
        data.addProperty("billMonth", closed == null ? "" : new SimpleDateFormat("MMM yyyy", Locale.US).format(closed));
        data.addProperty("tariffCategory", category);
        data.addProperty("billingStatus", bill.has("billingStatus") ? bill.get("billingStatus").getAsInt() : 1);
        data.addProperty("contractedLoad", load);
        data.addProperty("Demand", rmd);
        data.addProperty("rmd", rmd);
        data.addProperty("KWHUnits", kwh);
        data.addProperty("KVAHUnits", kvah);
        data.addProperty("excessUnits", excessUnits);
        data.addProperty("excessUnitsCharges", (int) Math.round(excessUnits
                * ApplianceCalculator.unitsToSlabCharge(board, 1f, category, Math.max(kwh, kvah))));
        data.addProperty("excessDemand", Math.max(0, rmd - load));
        data.addProperty("billAmount", (int) Math.round(Double.parseDouble(string(bill, "billAmount"))));
        return data;
    }

    /**
     * Where the bill sent (billedUnits over billedDays) stands among the consumers whose billed
     * units and days the server has in their profiles: how many of them use less a day.
     */
    private Reply rmdInsights(JsonObject bill) {
        int units = number(string(bill, "billedUnits"), 0);
        int days = number(string(bill, "billedDays"), 0);
        if (days <= 0) {
            return Reply.json(400, MetServer.message("billedUnits and billedDays required"));
        }
        int count = 0;
        int below = 0;
        for (JsonObject profile : server.profiles.values()) {
            int billedDays = number(string(profile, "billedDays"), 0);
            if (billedDays > 0 && string(profile, "billedUnits") != null) {
                count++;
                below += number(string(profile, "billedUnits"), 0) * days < units * billedDays ? 1 : 0;
            }
        }
        double percent = count == 0 ? 0 : 100.0 * below / count;
        JsonObject reply = MetServer.message(String.format(Locale.US, "%.1f units a day", (double) units / days));
        reply.addProperty("success", true);
        reply.addProperty("alertMsg", String.format(Locale.US, "%d of %d consumers (%.0f%%) use less a day than your %d units in %d days",
                below, count, percent, units, days));
        reply.addProperty("belowCount", below);
        reply.addProperty("belowPercent", percent);
        return Reply.json(200, reply);
    }

    /**
     * Month by month, what the uploaded bills of the service number could have saved (as in
     * savings) with its bill amount, and the contracted demand that would have covered the highest
     * demand recorded.
     */
    private Reply insights(String uidNo) {
        List<JsonObject> list = bills.getOrDefault(upper(uidNo), new ArrayList<>());
        if (list.isEmpty()) {
            return Reply.json(404, MetServer.message("No bill uploaded yet"));
        }
        JsonArray months = new JsonArray();
        float best = 0;
        for (JsonObject bill : list) {
            JsonObject saved = savings(bill, uidNo);
            Date closed = day(string(bill, "closeReadingDate"));
            int kwh = saved.get("KWHUnits").getAsInt();
            int kvah = saved.get("KVAHUnits").getAsInt();
            JsonObject month = new JsonObject();
            month.addProperty("Month/Year", closed == null ? "" : new SimpleDateFormat("MMM/yyyy", Locale.ENGLISH).format(closed));
            // The app shows this field as the month's total bill.
            month.addProperty("Demand", String.valueOf(saved.get("billAmount").getAsInt()));
            month.addProperty("KWHUnits", String.valueOf(kwh));
            month.addProperty("PF", kvah == 0 ? 1 : Math.round(100.0 * kwh / kvah) / 100.0);
            month.addProperty("RMD", bill.get("RMD").getAsString());
            month.addProperty("Status", 1);
            month.addProperty("Diff", kvah - kwh);
            month.addProperty("ExDemand", saved.get("excessDemand").getAsInt());
            month.addProperty("ExBill", saved.get("excessUnitsCharges").getAsInt());
            months.add(month);
            best = Math.max(best, bill.get("RMD").getAsFloat());
        }
        JsonObject profile = server.profile(uidNo);
        JsonObject info = new JsonObject();
        info.addProperty("CMD", String.valueOf(Math.round(list.get(list.size() - 1).get("contractedLoad").getAsFloat())));
        info.addProperty("BEST_CMD", (int) Math.ceil(best));
        info.addProperty("serviceNo", uidNo);
        info.addProperty("consumerName", string(profile, "consumerName"));
        info.addProperty("consumerAddress", string(profile, "consumerAddress"));
        JsonObject data = new JsonObject();
        data.addProperty("consumerNumber", uidNo);
        data.add("complete_profile_info", info);
        data.add("saveable_months", months);
        JsonObject reply = MetServer.message("Success");
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * POST adds a recharge to the service number it names; PUT changes the one with its _id.
     */
    private Reply saveRecharge(JsonObject body, boolean isNew) {
        if (body == null) {
            return Reply.json(400, MetServer.message("Recharge required"));
        }
        JsonObject recharge = isNew ? null : find(string(body, "_id"));
        if (isNew) {
            String uidNo = string(body, "uidNo");
            if (uidNo == null || uidNo.isEmpty()) {
                return Reply.json(400, MetServer.message("uidNo required"));
            }
            recharge = new JsonObject();
            recharge.addProperty("_id", "rc" + nextId++);
            recharge.addProperty("uidNo", uidNo);
            recharges.computeIfAbsent(uidNo.toUpperCase(), k -> new ArrayList<>()).add(recharge);
        } else if (recharge == null) {
            return Reply.json(404, MetServer.message("Recharge not found"));
        }
        recharge.addProperty("amount", string(body, "amount"));
        recharge.addProperty("units", string(body, "units"));
        Date date = day(string(body, "rechargeDate"));
        recharge.addProperty("rechargeDate", date == null ? null : iso(date));
        server.log("recharge " + recharge.get("_id").getAsString() + " " + recharge.get("uidNo").getAsString());
        return Reply.json(200, MetServer.message(isNew ? "Recharge saved" : "Recharge updated"));
    }

    private Reply deleteRecharge(JsonObject body) {
        JsonObject recharge = body == null ? null : find(string(body, "_id"));
        if (recharge == null) {
            return Reply.json(404, MetServer.message("Recharge not found"));
        }
        recharges.get(recharge.get("uidNo").getAsString().toUpperCase()).remove(recharge);
        return Reply.json(200, MetServer.message("Recharge deleted"));
    }

    /**
     * The service number's recharges dated from startDate to endDate (either may be left out),
     * oldest first.
     */
    private Reply rechargeLog(String uidNo, String startDate, String endDate) {
        Date start = day(startDate);
        Date end = day(endDate);
        JsonArray data = new JsonArray();
        for (JsonObject recharge : recharges(uidNo)) {
            Date date = day(string(recharge, "rechargeDate"));
            if (date == null || (start == null || !date.before(start)) && (end == null || !date.after(end))) {
                data.add(recharge);
            }
        }
        JsonObject reply = MetServer.message(data.size() == 0 ? "No recharges" : "Success");
        reply.add("data", data);
        return Reply.json(200, reply);
    }

    /**
     * The recharges saved for the service number, oldest first; other areas may read them.
     */
    public List<JsonObject> recharges(String uidNo) {
        List<JsonObject> list = uidNo == null ? null : recharges.get(uidNo.toUpperCase());
        return list == null ? new ArrayList<>() : list;
    }

    private JsonObject find(String id) {
        for (List<JsonObject> list : recharges.values()) {
            for (JsonObject recharge : list) {
                if (recharge.get("_id").getAsString().equals(id)) {
                    return recharge;
                }
            }
        }
        return null;
    }

    /**
     * The day of a "yyyy-MM-dd" date (anything after it, such as an ISO time, is ignored), or null.
     */
    static Date day(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The day of a date written "yyyy-MM-dd", "dd/MM/yyyy" or "dd-MM-yyyy", or null.
     */
    static Date anyDay(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static String upper(String text) {
        return text == null ? "" : text.toUpperCase();
    }

    static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    static int daysBetween(Date from, Date to) {
        return (int) Math.round((to.getTime() - from.getTime()) / 86400000.0);
    }
}
