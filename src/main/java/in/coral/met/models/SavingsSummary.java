/*
 * Holds only the Diff, ExDemand and ExBill keys also found in SaveableMonth, each parsed as an
 * int.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SavingsSummary implements Serializable {
    @SerializedName("Diff")
    public int diff;

    @SerializedName("ExDemand")
    public int exDemand;

    @SerializedName("ExBill")
    public int exBill;
}
