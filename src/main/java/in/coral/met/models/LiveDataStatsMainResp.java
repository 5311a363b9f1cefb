/*
 * Daily stats reply: hourly entries for the current and previous day, plus target and consumed
 * unit totals.
 */
package in.coral.met.models;

import java.util.List;

public class LiveDataStatsMainResp {
    public boolean success;
    public String message;
    public String date;
    public int hoursLeft;
    public List<LiveDataStatsResp> data;
    public List<LiveDataStatsResp> prevDayData;
    /**
     * unitsLeft and maintainAvg are strings, while targetUnits and the consumed totals are
     * doubles.
     */
    public String unitsLeft;
    public double targetUnits;
    public String uidNo;
    public String maintainAvg;
    public double prevConsumedUnits;
    public double totalConsumedUnits;
    public String totalConsumedUnitsStr;
}
