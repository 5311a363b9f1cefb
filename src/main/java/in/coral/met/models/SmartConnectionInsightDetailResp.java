/*
 * Insight details for one appliance: its ids and description, energy as text, total time in
 * seconds, hours and formatted form, plus the history entries.
 */
package in.coral.met.models;

import java.util.List;

public class SmartConnectionInsightDetailResp {
    public String bspId;
    public String applianceName;
    public String applianceId;
    public String applianceDesc;
    public String energy;
    public double timeInSecs;
    public double timeInHours;
    public String timeInHoursFormatted;
    public List<SmartConnectionInsightDetailHistory> history;
}
