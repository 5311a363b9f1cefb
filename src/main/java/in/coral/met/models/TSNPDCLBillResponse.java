package in.coral.met.models;

import ya.JsonField;

/**
 * Every bill value, amounts and readings included, is a String, so parse before arithmetic.
 * Several field names differ from their keys; search by key, not field name.
 */
public class TSNPDCLBillResponse {

    @JsonField("aaoContact")
    public String aaoContact;
    @JsonField("acdDue")
    public String acdDue;
    @JsonField("acdFlag")
    public String acdFlag;
    @JsonField("acdsurChg")
    public String acdsurChg;
    @JsonField("addlChg")
    public String addlChg;
    @JsonField("address1")
    public String address1;
    @JsonField("address2")
    public String address2;
    @JsonField("address3")
    public String address3;
    @JsonField("adjustment")
    public String adjustment;
    @JsonField("aeContact")
    public String aeContact;
    @JsonField("afterAprarr")
    public String afterAprarr;
    @JsonField("aglArrears1")
    public String aglArrears1;
    @JsonField("aglArrears2")
    public String aglArrears2;
    @JsonField("aglScno1")
    public String aglScno1;
    @JsonField("aglScno2")
    public String aglScno2;
    @JsonField("area")
    public String area;
    /**
     * Key tariffSlab fills avgUnits; changing either side breaks the pairing.
     */
    @JsonField("tariffSlab")
    public String avgUnits;
    @JsonField("beforeAprarr")
    public String beforeAprarr;
    @JsonField("billDate")
    public String billDate;
    @JsonField("billTime")
    public String billTime;
    @JsonField("bno")
    public String bno;
    @JsonField("capacitorChg")
    public String capacitorChg;
    @JsonField("capacity")
    public String capacity;
    @JsonField("cat")
    public String cat;
    @JsonField("customerChg")
    public String customerChg;
    @JsonField("cycle")
    public String cycle;
    @JsonField("days")
    public String days;
    /**
     * Key demCharge fills devCharges; the label likewise comes from demChargeLabel.
     */
    @JsonField("demCharge")
    public String devCharges;
    @JsonField("demChargeLabel")
    public String devChargesLabel;
    @JsonField("discDate")
    public String discDate;
    @JsonField("dueDate")
    public String dueDate;
    /**
     * Key dwellno fills dwellNumber.
     */
    @JsonField("dwellno")
    public String dwellNumber;
    @JsonField("edChg")
    public String edChg;
    @JsonField("edintChg")
    public String edintChg;
    @JsonField("energyChg")
    public String energyChg;
    /**
     * Key ero fills eroCode.
     */
    @JsonField("ero")
    public String eroCode;
    @JsonField("eroContact")
    public String eroContact;
    @JsonField("eroName")
    public String eroName;
    /**
     * Key faultResponsetype, with lowercase type, fills the faultResponse object.
     */
    @JsonField("faultResponsetype")
    public FaultStatus faultResponse;
    @JsonField("fixedChg")
    public String fixedChg;
    @JsonField("forAaoEROName")
    public String forAaoEROName;
    @JsonField("fsaAmount")
    public String fsaAmount;
    @JsonField("fsaAmountLabel")
    public String fsaAmountLabel;
    @JsonField("gjBilledFlag")
    public String gjBilledFlag;
    @JsonField("grp")
    public String grp;
    @JsonField("gstonrc")
    public String gstonrc;
    @JsonField("gstonrcLabel")
    public String gstonrcLabel;
    /**
     * Both keys begin with a capital I: IntonSd and IntonSdLabel.
     */
    @JsonField("IntonSd")
    public String intOnSd;
    @JsonField("IntonSdLabel")
    public String intOnSdLabel;
    @JsonField("irbilledFlag")
    public String irbilledFlag;
    @JsonField("kvahUnits")
    public String kvahUnits;
    @JsonField("kwhUnits")
    public String kwhUnits;
    @JsonField("lastPaidAmount")
    public String lastPaidAmount;
    @JsonField("lastPaiddt")
    public String lastPaiddt;
    @JsonField("lmDesg")
    public String lmDesg;
    @JsonField("lmPhone")
    public String lmPhone;
    @JsonField("load")
    public String load;
    @JsonField("lvUnits")
    public String lvUnits;
    @JsonField("meterIRMfID")
    public String meterIRMfID;
    /**
     * Key manufactId fills meterMake.
     */
    @JsonField("manufactId")
    public String meterMake;
    /**
     * Key meterno is all lowercase, unlike meterNo in TGConsumerInfoModel.
     */
    @JsonField("meterno")
    public String meterno;
    @JsonField("mf")
    public String mf;
    @JsonField("name")
    public String name;
    @JsonField("netAmount")
    public String netAmount;
    @JsonField("netBilledUnits")
    public String netBilledUnits;
    @JsonField("newirSolarkvahReading")
    public String newirSolarkvahReading;
    @JsonField("newirSolarkwhReading")
    public String newirSolarkwhReading;
    @JsonField("oldfrKvahReading")
    public String oldfrKvahReading;
    @JsonField("oldfrKwhReading")
    public String oldfrKwhReading;
    @JsonField("oldfrLtmtrReading")
    public String oldfrLtmtrReading;
    @JsonField("oldfrSolarkvahReading")
    public String oldfrSolarkvahReading;
    @JsonField("oldfrSolarkwhReading")
    public String oldfrSolarkwhReading;
    @JsonField("otherChg")
    public String otherChg;
    @JsonField("phase")
    public String phase;
    @JsonField("poleno")
    public String poleno;
    @JsonField("prsKvahReading")
    public String prsKvahReading;
    @JsonField("prsKwhReading")
    public String prsKwhReading;
    @JsonField("prsLtmtrReading")
    public String prsLtmtrReading;
    @JsonField("prsReadingDt")
    public String prsReadingDt;
    /**
     * Key prsReadingDtShort fills prsReadingDtFull; the key says Short while the field says Full.
     */
    @JsonField("prsReadingDtShort")
    public String prsReadingDtFull;
    @JsonField("prsSolarkvahReading")
    public String prsSolarkvahReading;
    @JsonField("prsSolarkwhReading")
    public String prsSolarkwhReading;
    @JsonField("prsStatus")
    public String prsStatus;
    @JsonField("prvKvahReading")
    public String prvKvahReading;
    @JsonField("prvKwhReading")
    public String prvKwhReading;
    @JsonField("prvLtmtrReading")
    public String prvLtmtrReading;
    @JsonField("prvReadingDt")
    public String prvReadingDt;
    @JsonField("prvSolarCfUnits")
    public String prvSolarCfUnits;
    @JsonField("prvSolarkvahReading")
    public String prvSolarkvahReading;
    @JsonField("prvSolarkwhReading")
    public String prvSolarkwhReading;
    @JsonField("prvStatus")
    public String prvStatus;
    @JsonField("remarkOne")
    public String remarkOne;
    @JsonField("remarkOneLabel")
    public String remarkOneLabel;
    @JsonField("remarkThree")
    public String remarkThree;
    @JsonField("remarkThreeLabel")
    public String remarkThreeLabel;
    @JsonField("remarkTwo")
    public String remarkTwo;
    @JsonField("remarkTwoLabel")
    public String remarkTwoLabel;
    @JsonField("rmd")
    public String rmd;
    @JsonField("rounding")
    public String rounding;
    @JsonField("scno")
    public String scno;
    @JsonField("sdAvailable")
    public String sdAvailable;
    /**
     * Key lowPF fills sdCharges.
     */
    @JsonField("lowPF")
    public String sdCharges;
    @JsonField("sdReq")
    public String sdReq;
    @JsonField("section")
    public String section;
    @JsonField("sectionName")
    public String sectionName;
    /**
     * Keys shortFallDesc and shortFallAmount fill sfAmountLabel and sfAmountValue.
     */
    @JsonField("shortFallDesc")
    public String sfAmountLabel;
    @JsonField("shortFallAmount")
    public String sfAmountValue;
    @JsonField("solarCfUnits")
    public String solarCfUnits;
    @JsonField("solarMtrFlag")
    public String solarMtrFlag;
    @JsonField("solarkvahUnits")
    public String solarkvahUnits;
    @JsonField("solarkwhUnits")
    public String solarkwhUnits;
    @JsonField("strcode")
    public String strcode;
    @JsonField("subcat")
    public String subcat;
    /**
     * Key subsidyUnits fills subsidy; subsidyAmount is a separate key.
     */
    @JsonField("subsidyUnits")
    public String subsidy;
    @JsonField("subsidyAmount")
    public String subsidyAmount;
    @JsonField("subsidyFlag")
    public String subsidyFlag;
    /**
     * Unannotated and package-private, unlike every other field in this class.
     */
    Integer sync;
    @JsonField("tariffCat")
    public String tariffCat;
    @JsonField("tcseal")
    public String tcseal;
    @JsonField("timestamp")
    public String timestamp;
    @JsonField("todUnits")
    public String todUnits;
    @JsonField("totConsShare")
    public String totConsShare;
    @JsonField("totGovtShare")
    public String totGovtShare;
    @JsonField("totalAmount")
    public String totalAmount;
    @JsonField("trivectorFlag")
    public String trivectorFlag;
    /**
     * Kept apart from scno; both are separate fields with their own keys.
     */
    @JsonField("uscno")
    public String uscno;

    /**
     * Non-static inner class, so each FaultStatus is tied to an enclosing TSNPDCLBillResponse.
     */
    public class FaultStatus {
        @JsonField("FaultCode")
        public String faultCode;
        @JsonField("FaultSummary")
        public String faultSummary;

    }
}
