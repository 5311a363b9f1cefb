/*
 * Serializable consumer record read from JSON: identity, contact, meter and service numbers. Every
 * value is a string except ownership.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TGConsumerInfoModel implements Serializable {
    @SerializedName("address")
    public String address;

    @SerializedName("areaCode")
    public String areaCode;

    @SerializedName("boardCode")
    public String boardCode;

    @SerializedName("meterNo")
    public String meterNo;

    @SerializedName("mobileNo")
    public String mobileNo;

    @SerializedName("name")
    public String name;

    @SerializedName("rationNo")
    public String rationNo;

    @SerializedName("serviceNo")
    public String serviceNo;

    @SerializedName("strCode")
    public String strCode;

    /**
     * The key uscNo is camel-cased here, unlike the lower-case uscno in TSNPDCLBillResponse; Gson
     * matches keys exactly.
     */
    @SerializedName("uscNo")
    public String uscNo;
    /**
     * Boxed Integer, so a missing key leaves null rather than 0; unboxing it without a null check
     * throws NullPointerException.
     */
    @SerializedName("ownership")
    public Integer ownership;

    @SerializedName("appNo")
    public String appNo;

    @SerializedName("aadharNo")
    public String aadharNo;

    @SerializedName("userMobile")
    public String userMobile;
}
