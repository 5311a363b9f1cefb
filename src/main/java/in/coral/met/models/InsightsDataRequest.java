/*
 * Request carrying billed days and units as ints, and rmd as a double.
 */
package in.coral.met.models;

public class InsightsDataRequest {

    public int billedDays;
    public int billedUnits;
    public double rmd;
}
