/*
 * Serializable holder for a consumer lookup reply: a message plus a Data record of consumer,
 * meter, reading and flag values, all kept as strings. Fields without @SerializedName are matched
 * by Gson under their exact Java names, so keys such as uscno or ctStructurecd must arrive with
 * that spelling.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConsumerDataModel implements Serializable {
    public String message;
    public Data data;

    /**
     * Every nested type implements Serializable because Java serialization of a ConsumerDataModel
     * fails with NotSerializableException if any object reachable from it is not serializable.
     */
    public static class Data implements Serializable {
        public boolean isAllowed;
        public String category;
        public String consumerAddress;
        public String consumerName;
        public String contractedLoad;
        public String meterNo;
        public String ctStructurecd;
        public String uscno;
        public String rationNo;
        public String scno;
        public String avgUnitsPerMonth;
        public String _id;
        public String consumerMobile;
        public String phase;
        public String subCategory;
        public String uidNo;
        public String meterTypeFlag;
        public String createdAt;
        public String previousReadingKVAH;
        public String previousReadingDate;
        public String section;
        public String previousReadingKWH;
        public String prevReading;
        public String solarMeterFlag;
        public String previousReadingSolarKVAH;
        public String aadharNo;
        public String previousReadingSolarKWH;
        public String closeReadingKVAH;
        public String areaName;
        public String connectionType;
        public String trivectorFlag;
        public String aadharFlag;
        public String htBillingFlag;
        public String previousReadingStatus;
        public String mobileFlag;
        public String meterlocationFlag;
        public String closingReadingLTMeter;
        public String irFlag;
        public String houseFlag;
        public String previousLtReadingStatus;
        public String ero;
        public String phoneNo;
        public String billFlag;
        public PrevReadings prevReadings;
        public FaultResponsetype faultResponsetype;

        /**
         * Only the "KWH" reading is mapped; Gson drops any other keys inside prevReadings.
         */
        public static class PrevReadings implements Serializable {
            @SerializedName("KWH")
            public String kWH;
        }

        /**
         * Reads the capitalised "FaultCode" and "FaultSummary" keys into lower-case fields.
         */
        public static class FaultResponsetype implements Serializable {
            @SerializedName("FaultCode")
            public String faultCode;
            @SerializedName("FaultSummary")
            public String faultSummary;
        }
    }
}
