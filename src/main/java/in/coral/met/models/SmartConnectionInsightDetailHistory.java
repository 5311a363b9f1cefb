/*
 * One history entry: a duration in three forms, start and end times, an energy difference, and
 * onUser and offUser.
 */
package in.coral.met.models;

public class SmartConnectionInsightDetailHistory {
    public double durationSeconds;
    public double durationHours;
    public String durationHoursFormatted;
    public String startTime;
    public String endTime;
    public String energyDiff;
    public String onUser;
    public String offUser;
}
