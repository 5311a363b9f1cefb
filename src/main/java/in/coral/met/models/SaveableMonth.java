/*
 * Gson model of one month's figures. It uses the same JSON keys as SavingsFields, but it reads PF
 * as a double and Status, Diff, ExDemand and ExBill as ints.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SaveableMonth implements Serializable{
    /**
     * The key contains a slash, which no Java identifier allows, so the annotation is required.
     */
    @SerializedName("Month/Year")
    public String monthYear;

    @SerializedName("Demand")
    public String demand;

    @SerializedName("KWHUnits")
    public String kWHUnits;

    @SerializedName("PF")
    public double pF;

    @SerializedName("RMD")
    public String rMD;

    /**
     * For this field and the int and double fields below, a non-numeric JSON string makes Gson
     * throw, whereas SavingsFields accepts the same value as text.
     */
    @SerializedName("Status")
    public int status;

    @SerializedName("Diff")
    public int diff;

    @SerializedName("ExDemand")
    public int exDemand;

    @SerializedName("ExBill")
    public int exBill;
}
