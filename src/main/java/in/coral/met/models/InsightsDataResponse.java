/*
 * Reply with a success flag, alert text, and a count and percentage.
 */
package in.coral.met.models;

public class InsightsDataResponse {

    public boolean success;
    public String message;
    public String alertMsg;
    public int belowCount;
    public double belowPercent;
}
