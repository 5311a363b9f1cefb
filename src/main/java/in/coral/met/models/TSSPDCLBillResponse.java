package in.coral.met.models;

import ya.b_2;

/**
 * Every scalar here is a String except type, so amounts, readings and dates have to be parsed by
 * the caller. Several keys differ from their field names, so match server data by key.
 */
public class TSSPDCLBillResponse {
    /**
     * A non-static inner class, so each instance holds an outer TSSPDCLBillResponse and cannot be
     * created without one.
     */
    public class FaultStatus {
        @b_2("FaultCode")
        public String faultCode;
        @b_2("FaultSummary")
        public String faultSummary;
    }

    @b_2("irbilledFlag")
    public String irbilledFlag;
    @b_2("name")
    public String name;
    @b_2("address1")
    public String address1;
    @b_2("address2")
    public String address2;
    @b_2("address3")
    public String address3;
    @b_2("strcode")
    public String strcode;
    @b_2("tariffCat")
    public String tariffCat;
    @b_2("tariffSlab")
    public String tariffSlab;
    @b_2("subcat")
    public String subcat;
    @b_2("uscno")
    public String uscno;
    @b_2("scno")
    public String scno;
    @b_2("meterno")
    public String meterno;
    @b_2("lastPaidAmount")
    public String lastPaidAmount;
    @b_2("lastPaiddt")
    public String lastPaiddt;
    @b_2("tcseal")
    public String tcseal;
    @b_2("bno")
    public String bno;
    @b_2("grp")
    public String grp;
    @b_2("cat")
    public String cat;
    @b_2("contractedLoad")
    public String contractedLoad;
    @b_2("capacity")
    public String capacity;
    @b_2("section")
    public String section;
    @b_2("area")
    public String area;
    @b_2("billDate")
    public String billDate;
    @b_2("days")
    public String days;
    @b_2("aglArrears1")
    public String aglArrears1;
    @b_2("aglScno1")
    public String aglScno1;
    @b_2("aglArrears2")
    public String aglArrears2;
    @b_2("aglScno2")
    public String aglScno2;
    @b_2("prvStatus")
    public String prvStatus;
    @b_2("prvKwhReading")
    public String prvKwhReading;
    @b_2("prvKvahReading")
    public String prvKvahReading;
    @b_2("prvLtmtrReading")
    public String prvLtmtrReading;
    @b_2("prvReadingDt")
    public String prvReadingDt;
    @b_2("solarMtrFlag")
    public String solarMtrFlag;
    @b_2("prvSolarCfUnits")
    public String prvSolarCfUnits;
    @b_2("prsStatus")
    public String prsStatus;
    @b_2("prsKwhReading")
    public String prsKwhReading;
    @b_2("prsKvahReading")
    public String prsKvahReading;
    @b_2("prsLtmtrReading")
    public String prsLtmtrReading;
    @b_2("prsReadingDt")
    public String prsReadingDt;
    @b_2("prsReadingDtFull")
    public String prsReadingDtFull;
    @b_2("kwhUnits")
    public String kwhUnits;
    @b_2("avgUnits")
    public String avgUnits;
    @b_2("lvUnits")
    public String lvUnits;
    @b_2("todUnits")
    public String todUnits;
    @b_2("solarCfUnits")
    public String solarCfUnits;
    @b_2("phase")
    public String phase;
    @b_2("dueDate")
    public String dueDate;
    @b_2("discDate")
    public String discDate;
    @b_2("eroCode")
    public String eroCode;
    @b_2("eroName")
    public String eroName;
    @b_2("timestamp")
    public String timestamp;
    @b_2("load")
    public String load;
    /**
     * The only boxed numeric field here; it is null, not 0, when never set.
     */
    @b_2("type")
    public Integer type;
    @b_2("trivectorFlag")
    public String trivectorFlag;
    @b_2("mf")
    public String mf;
    @b_2("kvahUnits")
    public String kvahUnits;
    @b_2("solarkwhUnits")
    public String solarkwhUnits;
    @b_2("solarkvahUnits")
    public String solarkvahUnits;
    /**
     * The key says dem but the field says dev; search by key when tracing this value.
     */
    @b_2("demChargeLabel")
    public String devChargesLabel;
    @b_2("demCharge")
    public String devCharges;
    @b_2("edChg")
    public String edChg;
    @b_2("edintChg")
    public String edintChg;
    @b_2("customerChg")
    public String customerChg;
    @b_2("capacitorChg")
    public String capacitorChg;
    @b_2("energyChg")
    public String energyChg;
    @b_2("fixedChg")
    public String fixedChg;
    @b_2("acdDue")
    public String acdDue;
    @b_2("acdsurChg")
    public String acdsurChg;
    @b_2("otherChg")
    public String otherChg;
    @b_2("IntonSdLabel")
    public String intOnSdLabel;
    @b_2("IntonSd")
    public String intOnSd;
    @b_2("beforeAprarr")
    public String beforeAprarr;
    @b_2("afterAprarr")
    public String afterAprarr;
    @b_2("rmd")
    public String rmd;
    @b_2("addlChg")
    public String addlChg;
    @b_2("rounding")
    public String rounding;
    @b_2("adjustment")
    public String adjustment;
    @b_2("subsidyFlag")
    public String subsidyFlag;
    /**
     * Holds the value under key subsidyUnits, a count of units, not subsidyAmount.
     */
    @b_2("subsidyUnits")
    public String subsidy;
    @b_2("cycle")
    public String cycle;
    @b_2("oldfrKwhReading")
    public String oldfrKwhReading;
    @b_2("oldfrKvahReading")
    public String oldfrKvahReading;
    @b_2("oldfrLtmtrReading")
    public String oldfrLtmtrReading;
    /**
     * Filled from key lowPF, so the name sdCharges does not describe what it carries.
     */
    @b_2("lowPF")
    public String sdCharges;
    @b_2("gstonrcLabel")
    public String gstonrcLabel;
    @b_2("gstonrc")
    public String gstonrc;
    @b_2("dev_GSTCharges")
    public String dev_GSTCharges;
    @b_2("remarkOneLabel")
    public String remarkOneLabel;
    @b_2("remarkOne")
    public String remarkOne;
    @b_2("remarkTwoLabel")
    public String remarkTwoLabel;
    @b_2("remarkTwo")
    public String remarkTwo;
    @b_2("remarkThreeLabel")
    public String remarkThreeLabel;
    @b_2("remarkThree")
    public String remarkThree;
    @b_2("billAmount")
    public String billAmount;
    @b_2("subsidyAmount")
    public String subsidyAmount;
    @b_2("totalAmount")
    public String totalAmount;
    @b_2("netAmount")
    public String netAmount;
    @b_2("totalDue")
    public String totalDue;
    @b_2("meter_mf_id")
    public String meter_mf_id;
    /**
     * The key ends in "type" but the value is a FaultStatus object.
     */
    @b_2("faultResponsetype")
    public FaultStatus faultResponse;
    @b_2("prsSolarkwhReading")
    public String prsSolarkwhReading;
    @b_2("prsSolarkvahReading")
    public String prsSolarkvahReading;
    @b_2("prvSolarkwhReading")
    public String prvSolarkwhReading;
    @b_2("prvSolarkvahReading")
    public String prvSolarkvahReading;
    @b_2("newirSolarkwhReading")
    public String newirSolarkwhReading;
    @b_2("newirSolarkvahReading")
    public String newirSolarkvahReading;
    @b_2("oldfrSolarkwhReading")
    public String oldfrSolarkwhReading;
    @b_2("oldfrSolarkvahReading")
    public String oldfrSolarkvahReading;
    @b_2("aaoContact")
    public String aaoContact;
    @b_2("aeContact")
    public String aeContact;
    @b_2("eroContact")
    public String eroContact;
    @b_2("forAaoEROName")
    public String forAaoEROName;

    /**
     * Filled from key output and input below; the field names do not reflect those keys.
     */
    @b_2("output")
    public OfflineBillModel offlineBillModel;

    @b_2("input")
    public InputData input;

    Integer sync;

    @b_2("netBilledUnits")
    public String netBilledUnits;

    @b_2("poleno")
    public String poleno;

    /**
     * This key pair backs sfAmountValue and sfAmountLabel, shortened from shortFall.
     */
    @b_2("shortFallAmount")
    public String sfAmountValue;
    @b_2("shortFallDesc")
    public String sfAmountLabel;
    @b_2("totConsShare")
    public String totConsShare;
    @b_2("totGovtShare")
    public String totGovtShare;
}
