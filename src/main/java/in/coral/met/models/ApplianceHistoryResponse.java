/*
 * Gives a duration in seconds, in hours and as a formatted string, plus an energy difference
 * between string start and end times.
 */
package in.coral.met.models;

public class ApplianceHistoryResponse {
    public double durationSeconds;
    public double durationHours;
    public String durationHoursFormatted;
    public double energyDiff;
    public String startTime;
    public String endTime;
}
