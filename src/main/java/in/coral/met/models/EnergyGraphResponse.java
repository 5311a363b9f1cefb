/*
 * Plain holder for one appliance's energy figures, its time both as seconds and as hours (raw and
 * as text), its power status, and lists of history and used records.
 */
package in.coral.met.models;

import java.util.ArrayList;

public class EnergyGraphResponse {

    public double energy;
    public double timeInSecs;

    public String message;
    public double timeInHours;
    public String timeInHoursFormatted;
    public String applianceId;
    public String applianceName;
    public String applianceDesc;
    public String powerStatus;
    public ArrayList<ApplianceHistoryResponse> history;
    public ArrayList<UsedRecordResponse> usedRecords;

}
