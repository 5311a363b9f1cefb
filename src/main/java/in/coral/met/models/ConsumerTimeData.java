/*
 * One timed reading with currentMD and predictedAvg, its date and time, and record timestamps.
 */
package in.coral.met.models;

public class ConsumerTimeData {
    public String date;
    public String time;
    public double currentMD;
    public double predictedAvg;
    public String createdAt;
    public String updatedAt;
}
