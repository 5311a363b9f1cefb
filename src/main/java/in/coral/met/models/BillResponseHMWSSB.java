/*
 * Read-only view of a bill parsed by Gson: each private field is filled from the JSON key in its
 * @SerializedName and exposed by a getter, with every amount, date and quantity kept as a raw
 * string. Several field names differ from their keys, so when matching JSON, go by the annotation,
 * not the name.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class BillResponseHMWSSB {
    /**
     * The field is capitalized NoOfMonths while its key is NoofMonths; getNoOfMonths returns it.
     */
    @SerializedName("NoofMonths")
    private String NoOfMonths;
    @SerializedName("BillDate")
    private String billDate;
    @SerializedName("BillId")
    private String billID;
    @SerializedName("BillPrintUrl")
    private String billPrintUrl;
    @SerializedName("DueDate")
    private String dueDate;
    @SerializedName("ToMonth")
    private String toMonth;
    @SerializedName("FromMonth")
    private String fromMonth;
    /**
     * The BillAmount key fills payableAmount, while the billAmount field comes from
     * CurrentMonthDemand; getBillAmount and getPayableAmount follow the field names, not the keys.
     */
    @SerializedName("BillAmount")
    private String payableAmount;
    /**
     * ChargedQty fills chargedUnits and ConsumerUnits fills consumedUnits; keep these pairs
     * straight when renaming.
     */
    @SerializedName("ChargedQty")
    private String chargedUnits;
    @SerializedName("CurrentMonthDemand")
    private String billAmount;
    @SerializedName("ConsumerUnits")
    private String consumedUnits;
    @SerializedName("FWRebateAmount")
    private String rebateAmount;
    @SerializedName("ArrearswitharrINTLPF")
    private String arrearsAmount;
    @SerializedName("WaterCess")
    private String waterCess;
    @SerializedName("SewerageCess")
    private String sewerageCess;
    @SerializedName("OtherCharges")
    private String otherCharges;
    @SerializedName("ServiceChrge")
    private String serviceCharges;

    public final String getArrearsAmount() {
        return this.arrearsAmount;
    }

    public final String getBillAmount() {
        return this.billAmount;
    }

    public final String getBillDate() {
        return this.billDate;
    }

    public final String getBillID() {
        return this.billID;
    }

    public final String getBillPrintUrl() {
        return this.billPrintUrl;
    }

    public final String getChargedUnits() {
        return this.chargedUnits;
    }

    public final String getConsumedUnits() {
        return this.consumedUnits;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    public final String getFromMonth() {
        return this.fromMonth;
    }

    public final String getNoOfMonths() {
        return this.NoOfMonths;
    }

    public final String getOtherCharges() {
        return this.otherCharges;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final String getRebateAmount() {
        return this.rebateAmount;
    }

    public final String getServiceCharges() {
        return this.serviceCharges;
    }

    public final String getSewerageCess() {
        return this.sewerageCess;
    }

    public final String getToMonth() {
        return this.toMonth;
    }

    public final String getWaterCess() {
        return this.waterCess;
    }
}
