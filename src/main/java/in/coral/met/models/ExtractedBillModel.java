/*
 * Holds the fields read off one electricity bill as strings, filled in two steps: the constructor
 * sets the account and meter details, then setReadings adds the previous and present meter
 * readings. Because it is Serializable, it can be passed whole between components. The discom,
 * billImgUrl and state fields are set by neither step, so they stay null unless a caller assigns
 * them directly.
 */
package in.coral.met.models;

import java.io.Serializable;

public class ExtractedBillModel implements Serializable {

    public String uidNo;
    public String name;
    public String sactionedLoad;
    public String contractDemand;
    public String mdi;
    public String pf;
    public String connectionType;
    public String category;
    public String bill_basis;
    public String phase;
    public String mf;

    public String meterNo;
    public String billedUnits;
    public String billDays;
    public String rmd;

    public String prev_readingDate;
    public String prev_kWh;
    public String prev_kW;
    public String prev_kVAh;
    public String prev_kVa;

    public String prev_peak;
    public String prev_noraml;
    public String prev_offPeak;
    public String prev_tod1;
    public String prev_tod2;
    public String prev_tod3;

    public String pres_readingDate;
    public String pres_kWh;
    public String pres_kW;
    public String pres_kVAh;
    public String pres_kVa;

    public String pres_peak;
    public String pres_noraml;
    public String pres_offPeak;
    public String pres_tod1;
    public String pres_tod2;
    public String pres_tod3;

    public String discom;
    public String billImgUrl;
    public String state;

    /**
     * Sets the account and billing fields; every reading field stays null until setReadings is
     * called, so code that reads them must run after that call.
     */
    public ExtractedBillModel(String uidNo, String name, String sactionedLoad, String contractDemand, String pf, String connectionType,
                              String category, String bill_basis, String phase, String mf, String meterNo, String billedUnits,
                              String billDays, String rmd) {
        this.uidNo = uidNo;
        this.name = name;
        this.sactionedLoad = sactionedLoad;
        this.contractDemand = contractDemand;
        this.pf = pf;
        this.connectionType = connectionType;
        this.category = category;
        this.bill_basis = bill_basis;
        this.phase = phase;
        this.mf = mf;

        this.meterNo = meterNo;
        this.billedUnits = billedUnits;
        this.billDays = billDays;
        this.rmd = rmd;

        // mdi is not a parameter, so it starts as an empty string rather than null.
        mdi = "";
    }

    /**
     * Takes ten previous and ten present values in matching order; there is no third time-of-day
     * argument for either side, so both tod3 fields get fixed values.
     */
    public final void setReadings(String prev_readingDate,
                String prev_kWh,
                String prev_kW,
                String prev_kVAh,
                String prev_kVa,
                String prev_peak,
                String prev_noraml,
                String prev_offPeak,
                String prev_tod1,
                String prev_tod2,
                String pres_readingDate,
                String pres_kWh,
                String pres_kW,
                String pres_kVAh,
                String pres_kVa,
                String pres_peak,
                String pres_noraml,
                String pres_offPeak,
                String pres_tod1,
                String pres_tod2) {
        this.prev_readingDate = prev_readingDate;
        this.prev_kWh = prev_kWh;
        this.prev_kW = prev_kW;
        this.prev_kVAh = prev_kVAh;
        this.prev_kVa = prev_kVa;
        this.prev_peak = prev_peak;
        this.prev_noraml = prev_noraml;
        this.prev_offPeak = prev_offPeak;
        this.prev_tod1 = prev_tod1;
        this.prev_tod2 = prev_tod2;
        // prev_tod3 is set to an empty string on every call, so any value assigned to it earlier
        // is overwritten.
        this.prev_tod3 = "";

        this.pres_readingDate = pres_readingDate;
        this.pres_kWh = pres_kWh;
        this.pres_kW = pres_kW;
        this.pres_kVAh = pres_kVAh;
        this.pres_kVa = pres_kVa;
        this.pres_peak = pres_peak;
        this.pres_noraml = pres_noraml;
        this.pres_offPeak = pres_offPeak;
        this.pres_tod1 = pres_tod1;
        this.pres_tod2 = pres_tod2;
        // pres_tod3 follows the same rule as prev_tod3 and is always reset to an empty string
        // here.
        this.pres_tod3 = "";

    }

}
