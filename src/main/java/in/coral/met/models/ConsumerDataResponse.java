package in.coral.met.models;

import java.util.Map;

import ya.b_2;

/**
 * Holds one consumer record under "data". Several fields here are typed (Double, Integer) where
 * ConsumerDataModel keeps them as strings.
 */
public class ConsumerDataResponse {
    @b_2("message")
    public String message;

    @b_2("data")
    public ConsumerData consumerData;

    /**
     * Requires consumerData to be non-null. It returns the address, which may itself be null.
     */
    @Override
    public final String toString() {
        return consumerData.address;
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing ConsumerDataResponse and
     * cannot be created without one.
     */
    public class ConsumerData {
        @b_2("isAllowed")
        public Boolean isAllowed;
        @b_2("consumerMobile")
        public String mobile;
        @b_2("consumerName")
        public String name;
        @b_2("consumerAddress")
        public String address;
        @b_2("meterNo")
        public String meterNo;
        /**
         * Previous readings as a string-to-string map; the keys come from the response.
         */
        @b_2("prevReadings")
        public Map<String, String> prevReadings;
        @b_2("aadharNo")
        public String aadharNo;
        @b_2("uidNo")
        public String uidNo;
        @b_2("category")
        public String category;
        @b_2("subCategory")
        public String subCategory;
        /**
         * The field is serviceNumber but its annotation value is "scno"; search for that string
         * when tracing where it is filled.
         */
        @b_2("scno")
        public String serviceNumber;
        @b_2("rationNo")
        public String rationNo;
        @b_2("houseFlag")
        public String houseFlag;
        @b_2("meterTypeFlag")
        public String meterTypeFlag;
        @b_2("trivectorFlag")
        public String trivectorFlag;
        @b_2("solarMeterFlag")
        public String solarMeterFlag;
        @b_2("prevReadingDate")
        public String prevReadingDate;
        @b_2("irFlag")
        public String irFlag;
        @b_2("billFlag")
        public String billFlag;
        @b_2("previousReadingKWH")
        public String previousReadingKWH;
        @b_2("previousReadingSolarKWH")
        public String previousReadingSolarKWH;
        @b_2("closingReadingLTMeter")
        public String closingReadingLTMeter;
        @b_2("previousReadingKVAH")
        public String previousReadingKVAH;
        @b_2("previousReadingSolarKVAH")
        public String previousReadingSolarKVAH;
        @b_2("closingReadingKVAH")
        public String closingReadingKVAH;
        @b_2("closingReadingKWH")
        public String closingReadingKWH;
        @b_2("previousReadingStatus")
        public String previousReadingStatus;
        @b_2("avgUnitsPerMonth")
        public String avgUnitsPerMonth;
        @b_2("ppAppNo")
        public String ppAppNo;
        @b_2("aadharFlag")
        public String aadharFlag;
        @b_2("mobileFlag")
        public String mobileFlag;
        @b_2("meterlocationFlag")
        public String meterlocationFlag;
        @b_2("htBillingFlag")
        public String htBillingFlag;
        @b_2("devCharges")
        public String devCharges;
        @b_2("sdAmount")
        public String sdAmount;
        @b_2("avgUnits")
        public Double avgUnits;
        @b_2("contractedLoad")
        public Double contractedLoad;
        @b_2("addLoad")
        public String addLoad;
        @b_2("phase")
        public Integer phase;
        @b_2("billedKVA")
        public Double billedKVA;
        @b_2("mFactor")
        public Double mFactor;
        @b_2("rmd")
        public String rmd;
        @b_2("connectionType")
        public String connectionType;
        @b_2("billedUnits")
        public String billedUnits;
        @b_2("billedDays")
        public String billedDays;
        @b_2("message")
        public String message;
        /**
         * These keys stay snake_case while neighbouring fields use camelCase. Keep the annotation
         * strings exactly as written.
         */
        @b_2("structure_code")
        public String structure_code;
        @b_2("clubbing_id")
        public String clubbing_id;
        @b_2("club_main_service_flag")
        public String club_main_service_flag;
        /**
         * Java names are camelCase but the annotation values keep the snake_case keys
         * "field_officer_code" and "field_officer_phone".
         */
        @b_2("field_officer_code")
        public String fieldOfficerCode;
        @b_2("field_officer_phone")
        public String fieldOfficerPhone;
        @b_2("aaoContact")
        public String aaoContact;
        @b_2("aeContact")
        public String aeContact;
        @b_2("validations")
        public Map<String, String> validations;
    }
}
