/*
 * Maps one offline bill record to private String fields, nearly all named by @SerializedName keys.
 * No constructor or setter exists, so values arrive only through Gson's reflection on the implicit
 * no-arg constructor. Final getters read a subset of the fields. A key missing from the JSON
 * leaves its field null, and a JSON number sent for one of these keys is read as its text. Getters
 * and fields are interleaved, and Java lets a method read a field declared further down, so the
 * ordering has no effect on behaviour.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class OfflineBillModel {

    /**
     * The Java name matches the key here, but Gson matches on the annotation, so the field can be
     * renamed freely as long as the annotation text stays.
     */
    @SerializedName("ppOfflineAppNo")
    private String ppOfflineAppNo;

    @SerializedName("ins_date")
    private String ins_date;

    @SerializedName("spotbillno")
    private String spotbillno;

    @SerializedName("spotroundamt")
    private String spotroundamt;

    @SerializedName("spotfrkvahrdg")
    private String spotfrkvahrdg;

    @SerializedName("spotcapsurchg")
    private String spotcapsurchg;

    /**
     * Returns the stored text as received. Any numeric parsing is left to the caller, who must
     * also handle null.
     */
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
     * Getter names drop the underscores of their keys, so search by the key string rather than by
     * the getter name.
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
     * Reads key "billamount", which is separate from "totalAmount" and from "spotblamt"; each is a
     * distinct JSON value.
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

    /**
     * Declared among the getters. Gson ignores where a field sits, so moving it changes nothing.
     */
    @SerializedName("dev_GSTCharges")
    private String dev_GSTCharges;

    public final String getDevGSTCharges() {
        return dev_GSTCharges;
    }

    public final String getVoltageY() {
        return voltageY;
    }

    @SerializedName("gjBilledFlag")
    private String gjBilledFlag;

    public final String getGjBilledFlag() {
        return gjBilledFlag;
    }

    /**
     * Returns the same field as getSpotblamt, so the two getters always agree.
     */
    public final String getSpotBillAmount() {
        return spotblamt;
    }

    /**
     * Gson matches keys case-sensitively, so only "lvunits" fills this field; a JSON key spelled
     * "lvUnits" would be ignored.
     */
    @SerializedName("lvunits")
    private String lvUnits;

    @SerializedName("meter_mf_id")
    private String meter_mf_id;

    public final String getMeterMfId() {
        return meter_mf_id;
    }

    @SerializedName("netbilled_units")
    private String netbilled_units;

    @SerializedName("solar_mtr_fr")
    private String solar_mtr_fr;

    public final String getNetbilledUnits() {
        return netbilled_units;
    }

    @SerializedName("solar_mtr_prvrdg")
    private String solar_mtr_prvrdg;

    @SerializedName("solar_mtr_units")
    private String solar_mtr_units;

    @SerializedName("spotacd")
    private String spotacd;

    @SerializedName("spotavg")
    private String spotavg;

    @SerializedName("spotbilldays")
    private String spotbilldays;

    @SerializedName("spotblamt")
    private String spotblamt;

    @SerializedName("spotcustchg")
    private String spotcustchg;

    @SerializedName("spotduedt")
    private String spotduedt;

    @SerializedName("spotengchg")
    private String spotengchg;


    /**
     * The JSON key "tariffcat" differs from the field name; getTariffCategory reads it.
     */
    @SerializedName("tariffcat")
    private String tariffCategory;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("aadharFurnishedFlag")
    private String aadharFurnishedFlag;

    @SerializedName("billamount")
    private String billAmount;

    /**
     * The key "billdemand" fills billedDemand. No getter reads it.
     */
    @SerializedName("billdemand")
    private String billedDemand;

    @SerializedName("companyflag")
    private String companyflag;

    @SerializedName("currentB")
    private String currentB;

    @SerializedName("currentR")
    private String currentR;

    @SerializedName("currentY")
    private String currentY;

    @SerializedName("data_flag")
    private String data_flag;

    /**
     * The naming is inverted here: the JSON key is camelCase ("dtrCode") while the field uses an
     * underscore.
     */
    @SerializedName("dtrCode")
    private String dtr_code;

    @SerializedName("meter_location")
    private String meter_location;

    @SerializedName("meter_type")
    private String meter_type;

    @SerializedName("mobileNoFurnishedFlag")
    private String mobileNoFurnishedFlag;

    @SerializedName("mobileno")
    private String mobileno;

    /**
     * Public, unlike the rest, so callers can read or assign it directly without a getter.
     */
    @SerializedName("poleNo")
    public String poleNo;

    @SerializedName("ppOfflineAppNoFurnishedFlag")
    private String ppOfflineAppNoFurnishedFlag;

    @SerializedName("rationCardFurnishedFlag")
    private String rationCardFurnishedFlag;

    @SerializedName("rationNo")
    private String rationNo;

    @SerializedName("sbm_id")
    private String sbm_id;

    @SerializedName("scanMode")
    private String scanMode;

    @SerializedName("sim_no")
    private String sim_no;

    @SerializedName("solar_mtr_flag")
    private String solar_mtr_flag;

    @SerializedName("spotaadhar")
    private String spotaadhar;

    @SerializedName("spotacdsurchg")
    private String spotacdsurchg;

    @SerializedName("spotadjamt")
    private String spotadjamt;

    @SerializedName("spotaedint")
    private String spotaedint;

    @SerializedName("spotareacd")
    private String spotareacd;

    @SerializedName("spotasur")
    private String spotasur;

    @SerializedName("spotbilltime")
    private String spotbilltime;

    @SerializedName("spotconsshare")
    private String spotconsshare;

    @SerializedName("spotcycle")
    private String spotcycle;

    @SerializedName("spotdiscondt")
    private String spotdiscondt;

    @SerializedName("spotdoorno")
    private String spotdoorno;

    @SerializedName("spotedadjamt")
    private String spotedadjamt;

    @SerializedName("spotelecyduty")
    private String spotelecyduty;

    @SerializedName("spoterocd")
    private String spoterocd;

    @SerializedName("spotfixchg")
    private String spotfixchg;

    @SerializedName("spotfrrdg")
    private String spotfrrdg;

    @SerializedName("spotfsa")
    private String spotfsa;

    @SerializedName("spotgovtshare")
    private String spotgovtshare;

    @SerializedName("spotirdaflag")
    private String spotirdaflag;

    @SerializedName("spotirkvahrdg")
    private String spotirkvahrdg;

    @SerializedName("spotirrdg")
    private String spotirrdg;

    @SerializedName("spotkvahunits")
    private String spotkvahunits;

    @SerializedName("spotlatitude")
    private String spotlatitude;

    @SerializedName("spotlongitude")
    private String spotlongitude;

    @SerializedName("spotltfrrdg")
    private String spotltfrrdg;

    @SerializedName("spotltirrdg")
    private String spotltirrdg;

    @SerializedName("spotltstat")
    private String spotltstat;

    @SerializedName("spotltunits")
    private String spotltunits;

    @SerializedName("spotmalflag")
    private String spotmalflag;

    @SerializedName("spotmd")
    private String spotmd;

    @SerializedName("spotmtrno")
    private String spotmtrno;

    @SerializedName("spotmtrphase")
    private String spotmtrphase;

    @SerializedName("spotmtrrdgflag")
    private String spotmtrrdgflag;

    @SerializedName("spotnewarr")
    private String spotnewarr;

    @SerializedName("spotoldarr")
    private String spotoldarr;

    @SerializedName("spototh1")
    private String spototh1;

    @SerializedName("spototh2")
    private String spototh2;

    @SerializedName("spototh3")
    private String spototh3;

    @SerializedName("spotothrrev")
    private String spotothrrev;

    @SerializedName("spotpaamt")
    private String spotpaamt;

    @SerializedName("spotpedchg")
    private String spotpedchg;

    @SerializedName("spotpf")
    private String spotpf;

    @SerializedName("spotprevst")
    private String spotprevst;

    @SerializedName("spotprskvahrdg")
    private String spotprskvahrdg;

    @SerializedName("spotprskvardg")
    private String spotprskvardg;

    @SerializedName("spotprsltrdg")
    private String spotprsltrdg;

    @SerializedName("spotprsmrdg")
    private String spotprsmrdg;

    @SerializedName("spotprsmrdgdt")
    private String spotprsmrdgdt;

    @SerializedName("spotprvkvahrdg")
    private String spotprvkvahrdg;

    @SerializedName("spotprvltrdg")
    private String spotprvltrdg;

    @SerializedName("spotprvmrdg")
    private String spotprvmrdg;

    @SerializedName("spotprvmrdgdt")
    private String spotprvmrdgdt;

    @SerializedName("spotscarrears")
    private String spotscarrears;

    @SerializedName("spotscno")
    private String spotscno;

    @SerializedName("spotseccd")
    private String spotseccd;

    @SerializedName("spotshortfallamt")
    private String spotshortfallamt;

    @SerializedName("spotshortfalldesc")
    private String spotshortfalldesc;

    @SerializedName("spotsolar_cf_units")
    private String spotsolar_cf_units;

    @SerializedName("spotsolar_kvah_clrdg")
    private String spotsolar_kvah_clrdg;

    @SerializedName("spotsolar_kvah_newir")
    private String spotsolar_kvah_newir;

    @SerializedName("spotsolar_kvah_oldfr")
    private String spotsolar_kvah_oldfr;

    @SerializedName("spotsolar_kvah_opnrdg")
    private String spotsolar_kvah_opnrdg;

    @SerializedName("spotsolar_kvah_units")
    private String spotsolar_kvah_units;

    @SerializedName("spotsolar_mtr_newir")
    private String spotsolar_mtr_newir;

    @SerializedName("spotsolar_mtr_oldfr")
    private String spotsolar_mtr_oldfr;

    @SerializedName("spotstat")
    private String spotstat;

    @SerializedName("spotsubsidy")
    private String spotsubsidy;

    @SerializedName("spotsubsidyamt")
    private String spotsubsidyamt;

    @SerializedName("spottcsamt")
    private String spottcsamt;

    @SerializedName("spottotamt")
    private String spottotamt;

    @SerializedName("spotuan")
    private String spotuan;

    @SerializedName("spotunits")
    private String spotunits;

    @SerializedName("spotuscno")
    private String spotuscno;

    @SerializedName("spotversion")
    private String spotversion;

    /**
     * Unannotated and package-private: Gson uses the key "sync", and as an Integer it stays null
     * when absent.
     */
    Integer sync;

    @SerializedName("todunits")
    private String todunits;

    /**
     * The key "totaladj" feeds getTotalAdjAmount; renaming the field alone keeps the mapping
     * intact.
     */
    @SerializedName("totaladj")
    private String totalAdjAmount;

    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * The keys "totaldue" and, below, "totalotherchg" back getTotalDue and getTotalOtherCharges.
     */
    @SerializedName("totaldue")
    private String totalDue;

    @SerializedName("totalotherchg")
    private String totalOtherCharges;

    @SerializedName("voltageB")
    private String voltageB;

    @SerializedName("voltageR")
    private String voltageR;

    @SerializedName("voltageY")
    private String voltageY;

    /**
     * Reads key "solar_mtr_fr"; the getter name is the camel-cased key.
     */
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

    /**
     * Backed by key "lvunits" through the lvUnits field.
     */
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

    /**
     * Like every getter here, returns null when the bill JSON lacked its key, so callers parsing
     * amounts must check for it first.
     */
    public final String getSpotfixchg() {
        return spotfixchg;
    }
}
