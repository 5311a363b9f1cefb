package in.coral.met.models;

import json.JsonKey;

/**
 * Every value, including amounts and units, is a String, so any arithmetic needs parsing first.
 * Several field names differ from their keys.
 */
public class BillResponseHMWSSB {
    /**
     * Key spellings such as NoofMonths and ServiceChrge are kept exactly as the payload keys.
     */
    @JsonKey("NoofMonths")
    private String NoOfMonths;
    @JsonKey("BillDate")
    private String billDate;
    @JsonKey("BillId")
    private String billID;
    @JsonKey("BillPrintUrl")
    private String billPrintUrl;
    @JsonKey("DueDate")
    private String dueDate;
    @JsonKey("ToMonth")
    private String toMonth;
    @JsonKey("FromMonth")
    private String fromMonth;
    /**
     * payableAmount reads the BillAmount key, while billAmount reads CurrentMonthDemand; don't
     * swap them by name.
     */
    @JsonKey("BillAmount")
    private String payableAmount;
    /**
     * ChargedQty fills chargedUnits, and ConsumerUnits fills consumedUnits.
     */
    @JsonKey("ChargedQty")
    private String chargedUnits;
    @JsonKey("CurrentMonthDemand")
    private String billAmount;
    @JsonKey("ConsumerUnits")
    private String consumedUnits;
    @JsonKey("FWRebateAmount")
    private String rebateAmount;
    @JsonKey("ArrearswitharrINTLPF")
    private String arrearsAmount;
    @JsonKey("WaterCess")
    private String waterCess;
    @JsonKey("SewerageCess")
    private String sewerageCess;
    @JsonKey("OtherCharges")
    private String otherCharges;
    @JsonKey("ServiceChrge")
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
