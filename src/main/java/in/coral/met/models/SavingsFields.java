/*
 * Same JSON keys as SaveableMonth, but every value is a String, so numeric fields arrive as text
 * and must be parsed before any arithmetic.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SavingsFields implements Serializable {
    /**
     * The slash in the key is why SerializedName is needed here.
     */
    @SerializedName("Month/Year")
    public String monthYear;

    @SerializedName("Demand")
    public String demand;

    @SerializedName("KWHUnits")
    public String kWHUnits;

    @SerializedName("PF")
    public String pF;

    @SerializedName("RMD")
    public String rMD;

    @SerializedName("Status")
    public String status;

    @SerializedName("Diff")
    public String diff;

    @SerializedName("ExDemand")
    public String exDemand;

    @SerializedName("ExBill")
    public String exBill;


}
