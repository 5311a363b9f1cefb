/*
 * Gson model of a consumer lookup reply whose "data" key fills an inner ConsumerData record.
 * Unlike ConsumerDataModel, it keeps prevReadings and validations as open string maps. It types
 * values such as avgUnits, contractedLoad, phase, billedKVA and mFactor as boxed numbers and
 * renames several JSON keys to differently spelled fields.
 */
package in.coral.met.models;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ConsumerDataResponse {
    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public ConsumerData consumerData;

    /**
     * Returns the consumer address, so consumerData must be non-null; a null address gives null
     * rather than text.
     */
    @Override
    public final String toString() {
        return consumerData.address;
    }

    public class ConsumerData {
        /**
         * Boxed Boolean, so an absent isAllowed stays null and callers must tell null apart from
         * false.
         */
        @SerializedName("isAllowed")
        public Boolean isAllowed;
        @SerializedName("consumerMobile")
        public String mobile;
        @SerializedName("consumerName")
        public String name;
        @SerializedName("consumerAddress")
        public String address;
        @SerializedName("meterNo")
        public String meterNo;
        /**
         * Keeps every reading key in the JSON object, unlike the single "KWH" mapping in
         * ConsumerDataModel.
         */
        @SerializedName("prevReadings")
        public Map<String, String> prevReadings;
        @SerializedName("aadharNo")
        public String aadharNo;
        @SerializedName("uidNo")
        public String uidNo;
        @SerializedName("category")
        public String category;
        @SerializedName("subCategory")
        public String subCategory;
        /**
         * The JSON key "scno" lands in serviceNumber.
         */
        @SerializedName("scno")
        public String serviceNumber;
        @SerializedName("rationNo")
        public String rationNo;
        @SerializedName("houseFlag")
        public String houseFlag;
        @SerializedName("meterTypeFlag")
        public String meterTypeFlag;
        @SerializedName("trivectorFlag")
        public String trivectorFlag;
        @SerializedName("solarMeterFlag")
        public String solarMeterFlag;
        @SerializedName("prevReadingDate")
        public String prevReadingDate;
        @SerializedName("irFlag")
        public String irFlag;
        @SerializedName("billFlag")
        public String billFlag;
        @SerializedName("previousReadingKWH")
        public String previousReadingKWH;
        @SerializedName("previousReadingSolarKWH")
        public String previousReadingSolarKWH;
        @SerializedName("closingReadingLTMeter")
        public String closingReadingLTMeter;
        @SerializedName("previousReadingKVAH")
        public String previousReadingKVAH;
        @SerializedName("previousReadingSolarKVAH")
        public String previousReadingSolarKVAH;
        @SerializedName("closingReadingKVAH")
        public String closingReadingKVAH;
        @SerializedName("closingReadingKWH")
        public String closingReadingKWH;
        @SerializedName("previousReadingStatus")
        public String previousReadingStatus;
        @SerializedName("avgUnitsPerMonth")
        public String avgUnitsPerMonth;
        @SerializedName("ppAppNo")
        public String ppAppNo;
        @SerializedName("aadharFlag")
        public String aadharFlag;
        @SerializedName("mobileFlag")
        public String mobileFlag;
        @SerializedName("meterlocationFlag")
        public String meterlocationFlag;
        @SerializedName("htBillingFlag")
        public String htBillingFlag;
        @SerializedName("devCharges")
        public String devCharges;
        @SerializedName("sdAmount")
        public String sdAmount;
        /**
         * These boxed numbers stay null when their key is missing, and unboxing them without a
         * check throws NullPointerException.
         */
        @SerializedName("avgUnits")
        public Double avgUnits;
        @SerializedName("contractedLoad")
        public Double contractedLoad;
        @SerializedName("addLoad")
        public String addLoad;
        @SerializedName("phase")
        public Integer phase;
        @SerializedName("billedKVA")
        public Double billedKVA;
        @SerializedName("mFactor")
        public Double mFactor;
        @SerializedName("rmd")
        public String rmd;
        @SerializedName("connectionType")
        public String connectionType;
        @SerializedName("billedUnits")
        public String billedUnits;
        @SerializedName("billedDays")
        public String billedDays;
        /**
         * A message nested inside data, separate from the outer reply message.
         */
        @SerializedName("message")
        public String message;
        /**
         * structure_code, clubbing_id and club_main_service_flag keep their JSON spelling as field
         * names.
         */
        @SerializedName("structure_code")
        public String structure_code;
        @SerializedName("clubbing_id")
        public String clubbing_id;
        @SerializedName("club_main_service_flag")
        public String club_main_service_flag;
        /**
         * The snake_case keys field_officer_code and field_officer_phone map to camelCase fields,
         * so renaming the key or the annotation alone breaks the mapping.
         */
        @SerializedName("field_officer_code")
        public String fieldOfficerCode;
        @SerializedName("field_officer_phone")
        public String fieldOfficerPhone;
        @SerializedName("aaoContact")
        public String aaoContact;
        @SerializedName("aeContact")
        public String aeContact;
        /**
         * Holds every validation entry as a string-to-string map; an absent key leaves the map
         * null.
         */
        @SerializedName("validations")
        public Map<String, String> validations;
    }
}
