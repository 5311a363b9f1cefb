/*
 * One graph point: power over a startDate to endDate span, with hour, day and week numbers.
 */
package in.coral.met.models;

public class ConsumptionGraphResponse {
    public String startDate;
    public String endDate;
    public int hour;
    public  int day;
    public int week;
    public double power;
    public String createdAt;
}
