/*
 * Gson data holder for one bill lookup response. Each JSON key maps to a public field, and almost
 * all of them are raw strings, so amounts, readings and dates reach callers unparsed. A key
 * missing from the payload leaves its field null. A nested fault object, the "output" and "input"
 * sub-objects and several renamed keys all sit on this one flat record. Callers read everything
 * from a single instance after deserialization, and no method calls or call order are involved.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class TSSPDCLBillResponse {
    /**
     * Non-static inner class, so Java code that creates one with new needs an enclosing
     * TSSPDCLBillResponse instance. Gson fills it from the object under the "faultResponsetype"
     * key.
     */
    public class FaultStatus {
        @SerializedName("FaultCode")
        public String faultCode;
        @SerializedName("FaultSummary")
        public String faultSummary;
    }

    /**
     * Flags such as this one, solarMtrFlag, trivectorFlag and subsidyFlag arrive as strings, so
     * any check has to compare text rather than test a boolean.
     */
    @SerializedName("irbilledFlag")
    public String irbilledFlag;
    @SerializedName("name")
    public String name;
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("address3")
    public String address3;
    @SerializedName("strcode")
    public String strcode;
    @SerializedName("tariffCat")
    public String tariffCat;
    @SerializedName("tariffSlab")
    public String tariffSlab;
    @SerializedName("subcat")
    public String subcat;
    @SerializedName("uscno")
    public String uscno;
    @SerializedName("scno")
    public String scno;
    @SerializedName("meterno")
    public String meterno;
    @SerializedName("lastPaidAmount")
    public String lastPaidAmount;
    @SerializedName("lastPaiddt")
    public String lastPaiddt;
    @SerializedName("tcseal")
    public String tcseal;
    @SerializedName("bno")
    public String bno;
    @SerializedName("grp")
    public String grp;
    @SerializedName("cat")
    public String cat;
    @SerializedName("contractedLoad")
    public String contractedLoad;
    @SerializedName("capacity")
    public String capacity;
    @SerializedName("section")
    public String section;
    @SerializedName("area")
    public String area;
    @SerializedName("billDate")
    public String billDate;
    @SerializedName("days")
    public String days;
    @SerializedName("aglArrears1")
    public String aglArrears1;
    @SerializedName("aglScno1")
    public String aglScno1;
    @SerializedName("aglArrears2")
    public String aglArrears2;
    @SerializedName("aglScno2")
    public String aglScno2;
    @SerializedName("prvStatus")
    public String prvStatus;
    /**
     * The prs* group below repeats these four readings and the date, and adds prsReadingDtFull.
     */
    @SerializedName("prvKwhReading")
    public String prvKwhReading;
    @SerializedName("prvKvahReading")
    public String prvKvahReading;
    @SerializedName("prvLtmtrReading")
    public String prvLtmtrReading;
    @SerializedName("prvReadingDt")
    public String prvReadingDt;
    @SerializedName("solarMtrFlag")
    public String solarMtrFlag;
    @SerializedName("prvSolarCfUnits")
    public String prvSolarCfUnits;
    @SerializedName("prsStatus")
    public String prsStatus;
    @SerializedName("prsKwhReading")
    public String prsKwhReading;
    @SerializedName("prsKvahReading")
    public String prsKvahReading;
    @SerializedName("prsLtmtrReading")
    public String prsLtmtrReading;
    @SerializedName("prsReadingDt")
    public String prsReadingDt;
    @SerializedName("prsReadingDtFull")
    public String prsReadingDtFull;
    @SerializedName("kwhUnits")
    public String kwhUnits;
    @SerializedName("avgUnits")
    public String avgUnits;
    @SerializedName("lvUnits")
    public String lvUnits;
    @SerializedName("todUnits")
    public String todUnits;
    @SerializedName("solarCfUnits")
    public String solarCfUnits;
    @SerializedName("phase")
    public String phase;
    @SerializedName("dueDate")
    public String dueDate;
    @SerializedName("discDate")
    public String discDate;
    @SerializedName("eroCode")
    public String eroCode;
    @SerializedName("eroName")
    public String eroName;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("load")
    public String load;
    /**
     * Besides sync, this is the only Integer among the scalars. Because it is boxed, an absent or
     * null "type" stays null rather than 0, and unboxing it unchecked throws NullPointerException.
     */
    @SerializedName("type")
    public Integer type;
    @SerializedName("trivectorFlag")
    public String trivectorFlag;
    @SerializedName("mf")
    public String mf;
    @SerializedName("kvahUnits")
    public String kvahUnits;
    @SerializedName("solarkwhUnits")
    public String solarkwhUnits;
    @SerializedName("solarkvahUnits")
    public String solarkvahUnits;
    /**
     * Field names differ from the JSON keys here: "demChargeLabel" and "demCharge" fill
     * devChargesLabel and devCharges, so search by the annotation value when tracing a key.
     */
    @SerializedName("demChargeLabel")
    public String devChargesLabel;
    @SerializedName("demCharge")
    public String devCharges;
    @SerializedName("edChg")
    public String edChg;
    @SerializedName("edintChg")
    public String edintChg;
    @SerializedName("customerChg")
    public String customerChg;
    @SerializedName("capacitorChg")
    public String capacitorChg;
    @SerializedName("energyChg")
    public String energyChg;
    @SerializedName("fixedChg")
    public String fixedChg;
    @SerializedName("acdDue")
    public String acdDue;
    @SerializedName("acdsurChg")
    public String acdsurChg;
    @SerializedName("otherChg")
    public String otherChg;
    @SerializedName("IntonSdLabel")
    public String intOnSdLabel;
    @SerializedName("IntonSd")
    public String intOnSd;
    @SerializedName("beforeAprarr")
    public String beforeAprarr;
    @SerializedName("afterAprarr")
    public String afterAprarr;
    @SerializedName("rmd")
    public String rmd;
    @SerializedName("addlChg")
    public String addlChg;
    @SerializedName("rounding")
    public String rounding;
    @SerializedName("adjustment")
    public String adjustment;
    @SerializedName("subsidyFlag")
    public String subsidyFlag;
    /**
     * Key "subsidyUnits" lands in the field subsidy, which is separate from subsidyAmount further
     * down.
     */
    @SerializedName("subsidyUnits")
    public String subsidy;
    @SerializedName("cycle")
    public String cycle;
    @SerializedName("oldfrKwhReading")
    public String oldfrKwhReading;
    @SerializedName("oldfrKvahReading")
    public String oldfrKvahReading;
    @SerializedName("oldfrLtmtrReading")
    public String oldfrLtmtrReading;
    /**
     * Key "lowPF" is stored in sdCharges; the field name does not follow the key.
     */
    @SerializedName("lowPF")
    public String sdCharges;
    @SerializedName("gstonrcLabel")
    public String gstonrcLabel;
    @SerializedName("gstonrc")
    public String gstonrc;
    @SerializedName("dev_GSTCharges")
    public String dev_GSTCharges;
    /**
     * Remarks arrive as label and value pairs, each value with its own label key; gstonrc, IntonSd
     * and demCharge follow the same pattern.
     */
    @SerializedName("remarkOneLabel")
    public String remarkOneLabel;
    @SerializedName("remarkOne")
    public String remarkOne;
    @SerializedName("remarkTwoLabel")
    public String remarkTwoLabel;
    @SerializedName("remarkTwo")
    public String remarkTwo;
    @SerializedName("remarkThreeLabel")
    public String remarkThreeLabel;
    @SerializedName("remarkThree")
    public String remarkThree;
    @SerializedName("billAmount")
    public String billAmount;
    @SerializedName("subsidyAmount")
    public String subsidyAmount;
    @SerializedName("totalAmount")
    public String totalAmount;
    @SerializedName("netAmount")
    public String netAmount;
    @SerializedName("totalDue")
    public String totalDue;
    @SerializedName("meter_mf_id")
    public String meter_mf_id;
    /**
     * Null when "faultResponsetype" is absent, so check it before reading faultCode or
     * faultSummary.
     */
    @SerializedName("faultResponsetype")
    public FaultStatus faultResponse;
    @SerializedName("prsSolarkwhReading")
    public String prsSolarkwhReading;
    @SerializedName("prsSolarkvahReading")
    public String prsSolarkvahReading;
    @SerializedName("prvSolarkwhReading")
    public String prvSolarkwhReading;
    @SerializedName("prvSolarkvahReading")
    public String prvSolarkvahReading;
    @SerializedName("newirSolarkwhReading")
    public String newirSolarkwhReading;
    @SerializedName("newirSolarkvahReading")
    public String newirSolarkvahReading;
    @SerializedName("oldfrSolarkwhReading")
    public String oldfrSolarkwhReading;
    @SerializedName("oldfrSolarkvahReading")
    public String oldfrSolarkvahReading;
    @SerializedName("aaoContact")
    public String aaoContact;
    @SerializedName("aeContact")
    public String aeContact;
    @SerializedName("eroContact")
    public String eroContact;
    @SerializedName("forAaoEROName")
    public String forAaoEROName;

    /**
     * Whole nested objects under "output" and "input", deserialized into their own model types
     * alongside the flat fields.
     */
    @SerializedName("output")
    public OfflineBillModel offlineBillModel;

    @SerializedName("input")
    public InputData input;

    /**
     * Package-private and unannotated, but Gson still maps it under the key "sync", since Gson
     * includes every non-static, non-transient field whatever its access level.
     */
    Integer sync;

    @SerializedName("netBilledUnits")
    public String netBilledUnits;

    @SerializedName("poleno")
    public String poleno;

    /**
     * Keys "shortFallAmount" and "shortFallDesc" map to sfAmountValue and sfAmountLabel, a value
     * and label pair under shortened names.
     */
    @SerializedName("shortFallAmount")
    public String sfAmountValue;
    @SerializedName("shortFallDesc")
    public String sfAmountLabel;
    @SerializedName("totConsShare")
    public String totConsShare;
    @SerializedName("totGovtShare")
    public String totGovtShare;
}
