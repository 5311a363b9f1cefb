package in.coral.met.models;

import java.io.Serializable;

import ya.JsonField;

/**
 * Same keys as SavingsFields but typed: PF is a double, Status through ExBill are ints.
 */
public class SaveableMonth implements Serializable{
    @JsonField("Month/Year")
    public String monthYear;

    @JsonField("Demand")
    public String demand;

    @JsonField("KWHUnits")
    public String kWHUnits;

    @JsonField("PF")
    public double pF;

    @JsonField("RMD")
    public String rMD;

    @JsonField("Status")
    public int status;

    @JsonField("Diff")
    public int diff;

    @JsonField("ExDemand")
    public int exDemand;

    @JsonField("ExBill")
    public int exBill;
}
