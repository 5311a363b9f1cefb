/*
 * One step-count record with its date string and its week, day and hour numbers.
 */
package in.coral.met.models;

public class StepData {
    public int week;
    public String dataDate;
    public int dataDay;
    public int stepCount;
    public int dataHour;

}
