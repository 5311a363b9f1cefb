package in.coral.met.models;

/**
 * Offline bill record. Every value is a String, so numeric use needs parsing that can fail on null
 * or non-numeric text. There is no declared constructor, so a new instance has every field null.
 * Getters may appear above the fields they return, which Java allows.
 */
public class OfflineBillModel {

    @ya.b_2("ppOfflineAppNo")
    private String ppOfflineAppNo;

    @ya.b_2("ins_date")
    private String ins_date;

    @ya.b_2("spotbillno")
    private String spotbillno;

    @ya.b_2("spotroundamt")
    private String spotroundamt;

    @ya.b_2("spotfrkvahrdg")
    private String spotfrkvahrdg;

    @ya.b_2("spotcapsurchg")
    private String spotcapsurchg;

    public final String getSpotfrkvahrdg() {
        return spotfrkvahrdg;
    }

    public final String getSpotfrrdg() {
        return spotfrrdg;
    }

    public final String getSpotfsa() {
        return spotfsa;
    }

    public final String getSpotgovtshare() {
        return spotgovtshare;
    }

    public final String getSpotirdaflag() {
        return spotirdaflag;
    }

    public final String getSpotkvahunits() {
        return spotkvahunits;
    }

    public final String getSpotmd() {
        return spotmd;
    }

    public final String getSpotmtrno() {
        return spotmtrno;
    }

    public final String getSpotprskvahrdg() {
        return spotprskvahrdg;
    }

    public final String getSpotprsmrdg() {
        return spotprsmrdg;
    }

    public final String getSpotprsmrdgdt() {
        return spotprsmrdgdt;
    }

    public final String getSpotroundamt() {
        return spotroundamt;
    }

    /**
     * The solar getters drop the underscores of their fields: spotsolar_cf_units is read through
     * getSpotsolarCfUnits.
     */
    public final String getSpotsolarCfUnits() {
        return spotsolar_cf_units;
    }

    public final String getSpotsolarKvahClrdg() {
        return spotsolar_kvah_clrdg;
    }

    public final String getSpotsolarKvahOldfr() {
        return spotsolar_kvah_oldfr;
    }

    public final String getSpotsolarKvahOpnrdg() {
        return spotsolar_kvah_opnrdg;
    }

    public final String getSpotsolarKvahUnits() {
        return spotsolar_kvah_units;
    }

    public final String getSpotsolarMtrOldfr() {
        return spotsolar_mtr_oldfr;
    }

    public final String getSpotstat() {
        return spotstat;
    }

    public final String getSpottcsamt() {
        return spottcsamt;
    }

    public final String getSpottotamt() {
        return spottotamt;
    }

    public final String getSpotunits() {
        return spotunits;
    }

    public final String getTariffCategory() {
        return tariffCategory;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getTotalAdjAmount() {
        return totalAdjAmount;
    }

    public final String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Returns billAmount (annotated "billamount"), which is separate from spotblamt.
     * getSpotBillAmount and getSpotblamt both return spotblamt.
     */
    public final String getBillAmount() {
        return billAmount;
    }

    public final String getTotalDue() {
        return totalDue;
    }

    public final String getCurrentB() {
        return currentB;
    }

    public final String getTotalOtherCharges() {
        return totalOtherCharges;
    }

    public final String getCurrentR() {
        return currentR;
    }

    public final String getVoltageB() {
        return voltageB;
    }

    public final String getCurrentY() {
        return currentY;
    }

    public final String getVoltageR() {
        return voltageR;
    }

    @ya.b_2("dev_GSTCharges")
    private String dev_GSTCharges;

    public final String getDevGSTCharges() {
        return dev_GSTCharges;
    }

    public final String getVoltageY() {
        return voltageY;
    }

    @ya.b_2("gjBilledFlag")
    private String gjBilledFlag;

    public final String getGjBilledFlag() {
        return gjBilledFlag;
    }

    /**
     * Same field as getSpotblamt. Changing spotblamt affects both getters.
     */
    public final String getSpotBillAmount() {
        return spotblamt;
    }

    /**
     * The field is lvUnits but the annotation is "lvunits". getLvUnits follows the field name.
     */
    @ya.b_2("lvunits")
    private String lvUnits;

    @ya.b_2("meter_mf_id")
    private String meter_mf_id;

    public final String getMeterMfId() {
        return meter_mf_id;
    }

    @ya.b_2("netbilled_units")
    private String netbilled_units;

    @ya.b_2("solar_mtr_fr")
    private String solar_mtr_fr;

    public final String getNetbilledUnits() {
        return netbilled_units;
    }

    @ya.b_2("solar_mtr_prvrdg")
    private String solar_mtr_prvrdg;

    @ya.b_2("solar_mtr_units")
    private String solar_mtr_units;

    @ya.b_2("spotacd")
    private String spotacd;

    @ya.b_2("spotavg")
    private String spotavg;

    @ya.b_2("spotbilldays")
    private String spotbilldays;

    @ya.b_2("spotblamt")
    private String spotblamt;

    @ya.b_2("spotcustchg")
    private String spotcustchg;

    @ya.b_2("spotduedt")
    private String spotduedt;

    @ya.b_2("spotengchg")
    private String spotengchg;


    /**
     * The field name differs from its annotation "tariffcat". getTariffCategory follows the field.
     */
    @ya.b_2("tariffcat")
    private String tariffCategory;

    @ya.b_2("timestamp")
    private String timestamp;

    @ya.b_2("aadharFurnishedFlag")
    private String aadharFurnishedFlag;

    /**
     * Annotated "billamount" but returned by getBillAmount, so the annotation and getter spellings
     * differ.
     */
    @ya.b_2("billamount")
    private String billAmount;

    /**
     * billedDemand is annotated "billdemand" and has no getter in this class.
     */
    @ya.b_2("billdemand")
    private String billedDemand;

    @ya.b_2("companyflag")
    private String companyflag;

    @ya.b_2("currentB")
    private String currentB;

    @ya.b_2("currentR")
    private String currentR;

    @ya.b_2("currentY")
    private String currentY;

    @ya.b_2("data_flag")
    private String data_flag;

    /**
     * The field is dtr_code while the annotation is "dtrCode". There is no getter here.
     */
    @ya.b_2("dtrCode")
    private String dtr_code;

    @ya.b_2("meter_location")
    private String meter_location;

    @ya.b_2("meter_type")
    private String meter_type;

    @ya.b_2("mobileNoFurnishedFlag")
    private String mobileNoFurnishedFlag;

    @ya.b_2("mobileno")
    private String mobileno;

    /**
     * poleNo is the only public field. Every other field is private.
     */
    @ya.b_2("poleNo")
    public String poleNo;

    @ya.b_2("ppOfflineAppNoFurnishedFlag")
    private String ppOfflineAppNoFurnishedFlag;

    @ya.b_2("rationCardFurnishedFlag")
    private String rationCardFurnishedFlag;

    @ya.b_2("rationNo")
    private String rationNo;

    @ya.b_2("sbm_id")
    private String sbm_id;

    @ya.b_2("scanMode")
    private String scanMode;

    @ya.b_2("sim_no")
    private String sim_no;

    @ya.b_2("solar_mtr_flag")
    private String solar_mtr_flag;

    @ya.b_2("spotaadhar")
    private String spotaadhar;

    @ya.b_2("spotacdsurchg")
    private String spotacdsurchg;

    @ya.b_2("spotadjamt")
    private String spotadjamt;

    @ya.b_2("spotaedint")
    private String spotaedint;

    @ya.b_2("spotareacd")
    private String spotareacd;

    @ya.b_2("spotasur")
    private String spotasur;

    @ya.b_2("spotbilltime")
    private String spotbilltime;

    @ya.b_2("spotconsshare")
    private String spotconsshare;

    @ya.b_2("spotcycle")
    private String spotcycle;

    @ya.b_2("spotdiscondt")
    private String spotdiscondt;

    @ya.b_2("spotdoorno")
    private String spotdoorno;

    @ya.b_2("spotedadjamt")
    private String spotedadjamt;

    @ya.b_2("spotelecyduty")
    private String spotelecyduty;

    @ya.b_2("spoterocd")
    private String spoterocd;

    @ya.b_2("spotfixchg")
    private String spotfixchg;

    @ya.b_2("spotfrrdg")
    private String spotfrrdg;

    @ya.b_2("spotfsa")
    private String spotfsa;

    @ya.b_2("spotgovtshare")
    private String spotgovtshare;

    @ya.b_2("spotirdaflag")
    private String spotirdaflag;

    @ya.b_2("spotirkvahrdg")
    private String spotirkvahrdg;

    @ya.b_2("spotirrdg")
    private String spotirrdg;

    @ya.b_2("spotkvahunits")
    private String spotkvahunits;

    @ya.b_2("spotlatitude")
    private String spotlatitude;

    @ya.b_2("spotlongitude")
    private String spotlongitude;

    @ya.b_2("spotltfrrdg")
    private String spotltfrrdg;

    @ya.b_2("spotltirrdg")
    private String spotltirrdg;

    @ya.b_2("spotltstat")
    private String spotltstat;

    @ya.b_2("spotltunits")
    private String spotltunits;

    @ya.b_2("spotmalflag")
    private String spotmalflag;

    @ya.b_2("spotmd")
    private String spotmd;

    @ya.b_2("spotmtrno")
    private String spotmtrno;

    @ya.b_2("spotmtrphase")
    private String spotmtrphase;

    @ya.b_2("spotmtrrdgflag")
    private String spotmtrrdgflag;

    @ya.b_2("spotnewarr")
    private String spotnewarr;

    @ya.b_2("spotoldarr")
    private String spotoldarr;

    @ya.b_2("spototh1")
    private String spototh1;

    @ya.b_2("spototh2")
    private String spototh2;

    @ya.b_2("spototh3")
    private String spototh3;

    @ya.b_2("spotothrrev")
    private String spotothrrev;

    @ya.b_2("spotpaamt")
    private String spotpaamt;

    @ya.b_2("spotpedchg")
    private String spotpedchg;

    @ya.b_2("spotpf")
    private String spotpf;

    @ya.b_2("spotprevst")
    private String spotprevst;

    @ya.b_2("spotprskvahrdg")
    private String spotprskvahrdg;

    @ya.b_2("spotprskvardg")
    private String spotprskvardg;

    @ya.b_2("spotprsltrdg")
    private String spotprsltrdg;

    @ya.b_2("spotprsmrdg")
    private String spotprsmrdg;

    @ya.b_2("spotprsmrdgdt")
    private String spotprsmrdgdt;

    @ya.b_2("spotprvkvahrdg")
    private String spotprvkvahrdg;

    @ya.b_2("spotprvltrdg")
    private String spotprvltrdg;

    @ya.b_2("spotprvmrdg")
    private String spotprvmrdg;

    @ya.b_2("spotprvmrdgdt")
    private String spotprvmrdgdt;

    @ya.b_2("spotscarrears")
    private String spotscarrears;

    @ya.b_2("spotscno")
    private String spotscno;

    @ya.b_2("spotseccd")
    private String spotseccd;

    @ya.b_2("spotshortfallamt")
    private String spotshortfallamt;

    @ya.b_2("spotshortfalldesc")
    private String spotshortfalldesc;

    @ya.b_2("spotsolar_cf_units")
    private String spotsolar_cf_units;

    @ya.b_2("spotsolar_kvah_clrdg")
    private String spotsolar_kvah_clrdg;

    @ya.b_2("spotsolar_kvah_newir")
    private String spotsolar_kvah_newir;

    @ya.b_2("spotsolar_kvah_oldfr")
    private String spotsolar_kvah_oldfr;

    @ya.b_2("spotsolar_kvah_opnrdg")
    private String spotsolar_kvah_opnrdg;

    @ya.b_2("spotsolar_kvah_units")
    private String spotsolar_kvah_units;

    @ya.b_2("spotsolar_mtr_newir")
    private String spotsolar_mtr_newir;

    @ya.b_2("spotsolar_mtr_oldfr")
    private String spotsolar_mtr_oldfr;

    @ya.b_2("spotstat")
    private String spotstat;

    @ya.b_2("spotsubsidy")
    private String spotsubsidy;

    @ya.b_2("spotsubsidyamt")
    private String spotsubsidyamt;

    @ya.b_2("spottcsamt")
    private String spottcsamt;

    @ya.b_2("spottotamt")
    private String spottotamt;

    @ya.b_2("spotuan")
    private String spotuan;

    @ya.b_2("spotunits")
    private String spotunits;

    @ya.b_2("spotuscno")
    private String spotuscno;

    @ya.b_2("spotversion")
    private String spotversion;

    /**
     * sync has no annotation and no getter in this class.
     */
    Integer sync;

    @ya.b_2("todunits")
    private String todunits;

    /**
     * The field is totalAdjAmount under the annotation "totaladj", and getTotalAdjAmount returns
     * it.
     */
    @ya.b_2("totaladj")
    private String totalAdjAmount;

    @ya.b_2("totalAmount")
    private String totalAmount;

    @ya.b_2("totaldue")
    private String totalDue;

    /**
     * totalOtherCharges is annotated "totalotherchg", and getTotalOtherCharges returns it.
     */
    @ya.b_2("totalotherchg")
    private String totalOtherCharges;

    @ya.b_2("voltageB")
    private String voltageB;

    @ya.b_2("voltageR")
    private String voltageR;

    @ya.b_2("voltageY")
    private String voltageY;

    public final String getSolarMtrFr() {
        return solar_mtr_fr;
    }

    public final String getSolarMtrPrvrdg() {
        return solar_mtr_prvrdg;
    }

    public final String getSolarMtrUnits() {
        return solar_mtr_units;
    }

    public final String getSpotacd() {
        return spotacd;
    }

    public final String getSpotavg() {
        return spotavg;
    }

    public final String getSpotbilldays() {
        return spotbilldays;
    }

    public final String getSpotbillno() {
        return spotbillno;
    }

    public final String getSpotblamt() {
        return spotblamt;
    }

    public final String getSpotcapsurchg() {
        return spotcapsurchg;
    }

    public final String getSpotconsshare() {
        return spotconsshare;
    }

    public final String getSpotcustchg() {
        return spotcustchg;
    }

    public final String getLvUnits() {
        return lvUnits;
    }

    public final String getSpotdiscondt() {
        return spotdiscondt;
    }

    public final String getSpotduedt() {
        return spotduedt;
    }

    public final String getSpotelecyduty() {
        return spotelecyduty;
    }

    public final String getSpotengchg() {
        return spotengchg;
    }

    public final String getSpoterocd() {
        return spoterocd;
    }

    public final String getSpotfixchg() {
        return spotfixchg;
    }
}
