package in.coral.met.models;

import java.io.Serializable;

import ya.JsonField;

/**
 * Reuses the Diff, ExDemand and ExBill keys, typed int as in SaveableMonth.
 */
public class SavingsSummary implements Serializable {
    @JsonField("Diff")
    public int diff;

    @JsonField("ExDemand")
    public int exDemand;

    @JsonField("ExBill")
    public int exBill;
}
