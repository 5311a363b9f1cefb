package in.coral.met.models;

import java.io.Serializable;

import ya.JsonField;

/**
 * Same keys as SaveableMonth, but every value here, PF included, is held as a String.
 */
public class SavingsFields implements Serializable {
    @JsonField("Month/Year")
    public String monthYear;

    @JsonField("Demand")
    public String demand;

    @JsonField("KWHUnits")
    public String kWHUnits;

    @JsonField("PF")
    public String pF;

    @JsonField("RMD")
    public String rMD;

    @JsonField("Status")
    public String status;

    @JsonField("Diff")
    public String diff;

    @JsonField("ExDemand")
    public String exDemand;

    @JsonField("ExBill")
    public String exBill;


}
