/*
 * Holds one consumer's ADR before and during averages, a reduction value, and the list of
 * ADRAction entries.
 */
package in.coral.met.models;

import java.util.List;

public class ADRConsumerResp {
    public String _id;
    public String uidNo;
    public String adrId;
    public double beforeAdrAvg;
    public double duringAdrAvg;
    public double reduction;
    public List<ADRAction> actions;
}
