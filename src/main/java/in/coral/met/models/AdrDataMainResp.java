/*
 * Response wrapper holding a cumulative reduction total and a list of AdrDataResp records.
 */
package in.coral.met.models;

import java.util.List;

public class AdrDataMainResp {
    public boolean success;
    public String message;
    public double cumulativeReduction;
    public List<AdrDataResp> data;
}
