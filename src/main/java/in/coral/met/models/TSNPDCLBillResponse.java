/*
 * Gson model of one bill record, mapping each JSON key to a field through SerializedName. Every
 * value is a String except the nested fault status and the unannotated sync. Amounts, units,
 * readings and dates therefore arrive as text and must be parsed before any arithmetic or date
 * handling. Several fields have Java names that differ from their keys, so when matching a
 * payload, search by the annotation value, not by the field name.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class TSNPDCLBillResponse {

    @SerializedName("aaoContact")
    public String aaoContact;
    @SerializedName("acdDue")
    public String acdDue;
    @SerializedName("acdFlag")
    public String acdFlag;
    @SerializedName("acdsurChg")
    public String acdsurChg;
    @SerializedName("addlChg")
    public String addlChg;
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("address3")
    public String address3;
    @SerializedName("adjustment")
    public String adjustment;
    @SerializedName("aeContact")
    public String aeContact;
    @SerializedName("afterAprarr")
    public String afterAprarr;
    @SerializedName("aglArrears1")
    public String aglArrears1;
    @SerializedName("aglArrears2")
    public String aglArrears2;
    @SerializedName("aglScno1")
    public String aglScno1;
    @SerializedName("aglScno2")
    public String aglScno2;
    @SerializedName("area")
    public String area;
    /**
     * Filled from the key tariffSlab even though the field is named avgUnits; renaming the field
     * changes nothing in parsing, but changing the annotation does.
     */
    @SerializedName("tariffSlab")
    public String avgUnits;
    @SerializedName("beforeAprarr")
    public String beforeAprarr;
    /**
     * billDate and billTime are separate strings and nothing here parses them, so their format is
     * whatever the payload sends.
     */
    @SerializedName("billDate")
    public String billDate;
    @SerializedName("billTime")
    public String billTime;
    @SerializedName("bno")
    public String bno;
    @SerializedName("capacitorChg")
    public String capacitorChg;
    @SerializedName("capacity")
    public String capacity;
    @SerializedName("cat")
    public String cat;
    @SerializedName("customerChg")
    public String customerChg;
    @SerializedName("cycle")
    public String cycle;
    @SerializedName("days")
    public String days;
    /**
     * devCharges and devChargesLabel read the keys demCharge and demChargeLabel.
     */
    @SerializedName("demCharge")
    public String devCharges;
    @SerializedName("demChargeLabel")
    public String devChargesLabel;
    @SerializedName("discDate")
    public String discDate;
    @SerializedName("dueDate")
    public String dueDate;
    /**
     * Read from dwellno; the longer field name does not affect parsing.
     */
    @SerializedName("dwellno")
    public String dwellNumber;
    @SerializedName("edChg")
    public String edChg;
    @SerializedName("edintChg")
    public String edintChg;
    @SerializedName("energyChg")
    public String energyChg;
    /**
     * Read from the key ero.
     */
    @SerializedName("ero")
    public String eroCode;
    @SerializedName("eroContact")
    public String eroContact;
    @SerializedName("eroName")
    public String eroName;
    /**
     * Nested object under the key faultResponsetype, parsed into the FaultStatus class below; it
     * stays null when the key is absent.
     */
    @SerializedName("faultResponsetype")
    public FaultStatus faultResponse;
    @SerializedName("fixedChg")
    public String fixedChg;
    @SerializedName("forAaoEROName")
    public String forAaoEROName;
    @SerializedName("fsaAmount")
    public String fsaAmount;
    @SerializedName("fsaAmountLabel")
    public String fsaAmountLabel;
    @SerializedName("gjBilledFlag")
    public String gjBilledFlag;
    @SerializedName("grp")
    public String grp;
    @SerializedName("gstonrc")
    public String gstonrc;
    @SerializedName("gstonrcLabel")
    public String gstonrcLabel;
    /**
     * These keys start with a capital I, and Gson matches them exactly, so a payload sending
     * intonSd would leave both fields null.
     */
    @SerializedName("IntonSd")
    public String intOnSd;
    @SerializedName("IntonSdLabel")
    public String intOnSdLabel;
    @SerializedName("irbilledFlag")
    public String irbilledFlag;
    @SerializedName("kvahUnits")
    public String kvahUnits;
    /**
     * kvahUnits, kwhUnits and lvUnits come from separate keys; none is derived from the readings
     * in this class.
     */
    @SerializedName("kwhUnits")
    public String kwhUnits;
    @SerializedName("lastPaidAmount")
    public String lastPaidAmount;
    @SerializedName("lastPaiddt")
    public String lastPaiddt;
    @SerializedName("lmDesg")
    public String lmDesg;
    @SerializedName("lmPhone")
    public String lmPhone;
    @SerializedName("load")
    public String load;
    @SerializedName("lvUnits")
    public String lvUnits;
    @SerializedName("meterIRMfID")
    public String meterIRMfID;
    /**
     * Read from manufactId, not from a key named meterMake.
     */
    @SerializedName("manufactId")
    public String meterMake;
    @SerializedName("meterno")
    public String meterno;
    @SerializedName("mf")
    public String mf;
    @SerializedName("name")
    public String name;
    /**
     * netAmount and totalAmount are read independently; the class computes no total from the
     * charge fields.
     */
    @SerializedName("netAmount")
    public String netAmount;
    @SerializedName("netBilledUnits")
    public String netBilledUnits;
    @SerializedName("newirSolarkvahReading")
    public String newirSolarkvahReading;
    @SerializedName("newirSolarkwhReading")
    public String newirSolarkwhReading;
    @SerializedName("oldfrKvahReading")
    public String oldfrKvahReading;
    @SerializedName("oldfrKwhReading")
    public String oldfrKwhReading;
    @SerializedName("oldfrLtmtrReading")
    public String oldfrLtmtrReading;
    @SerializedName("oldfrSolarkvahReading")
    public String oldfrSolarkvahReading;
    @SerializedName("oldfrSolarkwhReading")
    public String oldfrSolarkwhReading;
    @SerializedName("otherChg")
    public String otherChg;
    @SerializedName("phase")
    public String phase;
    @SerializedName("poleno")
    public String poleno;
    @SerializedName("prsKvahReading")
    public String prsKvahReading;
    @SerializedName("prsKwhReading")
    public String prsKwhReading;
    @SerializedName("prsLtmtrReading")
    public String prsLtmtrReading;
    @SerializedName("prsReadingDt")
    public String prsReadingDt;
    /**
     * Read from prsReadingDtShort although the field name says Full, so it holds whatever that key
     * sends.
     */
    @SerializedName("prsReadingDtShort")
    public String prsReadingDtFull;
    @SerializedName("prsSolarkvahReading")
    public String prsSolarkvahReading;
    @SerializedName("prsSolarkwhReading")
    public String prsSolarkwhReading;
    @SerializedName("prsStatus")
    public String prsStatus;
    @SerializedName("prvKvahReading")
    public String prvKvahReading;
    @SerializedName("prvKwhReading")
    public String prvKwhReading;
    @SerializedName("prvLtmtrReading")
    public String prvLtmtrReading;
    @SerializedName("prvReadingDt")
    public String prvReadingDt;
    @SerializedName("prvSolarCfUnits")
    public String prvSolarCfUnits;
    @SerializedName("prvSolarkvahReading")
    public String prvSolarkvahReading;
    @SerializedName("prvSolarkwhReading")
    public String prvSolarkwhReading;
    @SerializedName("prvStatus")
    public String prvStatus;
    /**
     * Each remark value and its label come from their own keys, so either can be null without the
     * other.
     */
    @SerializedName("remarkOne")
    public String remarkOne;
    @SerializedName("remarkOneLabel")
    public String remarkOneLabel;
    @SerializedName("remarkThree")
    public String remarkThree;
    @SerializedName("remarkThreeLabel")
    public String remarkThreeLabel;
    @SerializedName("remarkTwo")
    public String remarkTwo;
    @SerializedName("remarkTwoLabel")
    public String remarkTwoLabel;
    @SerializedName("rmd")
    public String rmd;
    @SerializedName("rounding")
    public String rounding;
    @SerializedName("scno")
    public String scno;
    @SerializedName("sdAvailable")
    public String sdAvailable;
    /**
     * Read from the key lowPF, despite the field name sdCharges.
     */
    @SerializedName("lowPF")
    public String sdCharges;
    @SerializedName("sdReq")
    public String sdReq;
    @SerializedName("section")
    public String section;
    @SerializedName("sectionName")
    public String sectionName;
    /**
     * sfAmountLabel and sfAmountValue read shortFallDesc and shortFallAmount.
     */
    @SerializedName("shortFallDesc")
    public String sfAmountLabel;
    @SerializedName("shortFallAmount")
    public String sfAmountValue;
    @SerializedName("solarCfUnits")
    public String solarCfUnits;
    @SerializedName("solarMtrFlag")
    public String solarMtrFlag;
    @SerializedName("solarkvahUnits")
    public String solarkvahUnits;
    @SerializedName("solarkwhUnits")
    public String solarkwhUnits;
    /**
     * The key strcode is lower-case, unlike strCode in TGConsumerInfoModel.
     */
    @SerializedName("strcode")
    public String strcode;
    @SerializedName("subcat")
    public String subcat;
    /**
     * Read from subsidyUnits; the field is named subsidy.
     */
    @SerializedName("subsidyUnits")
    public String subsidy;
    @SerializedName("subsidyAmount")
    public String subsidyAmount;
    @SerializedName("subsidyFlag")
    public String subsidyFlag;
    /**
     * Has no annotation, so Gson keys it by its own name unless a naming policy says otherwise. It
     * is package-private, so only code in this package reads it directly.
     */
    Integer sync;
    @SerializedName("tariffCat")
    public String tariffCat;
    @SerializedName("tcseal")
    public String tcseal;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("todUnits")
    public String todUnits;
    @SerializedName("totConsShare")
    public String totConsShare;
    @SerializedName("totGovtShare")
    public String totGovtShare;
    @SerializedName("totalAmount")
    public String totalAmount;
    @SerializedName("trivectorFlag")
    public String trivectorFlag;
    /**
     * Separate from scno above; the two keys are parsed independently.
     */
    @SerializedName("uscno")
    public String uscno;

    /**
     * Non-static inner class, so each FaultStatus is tied to an enclosing TSNPDCLBillResponse; its
     * keys FaultCode and FaultSummary are capitalised.
     */
    public class FaultStatus {
        @SerializedName("FaultCode")
        public String faultCode;
        @SerializedName("FaultSummary")
        public String faultSummary;

    }
}
