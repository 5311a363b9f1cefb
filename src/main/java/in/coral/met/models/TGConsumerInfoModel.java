package in.coral.met.models;

import java.io.Serializable;

import ya.JsonField;

/**
 * Every field is a String except ownership.
 */
public class TGConsumerInfoModel implements Serializable {
    @JsonField("address")
    public String address;

    @JsonField("areaCode")
    public String areaCode;

    @JsonField("boardCode")
    public String boardCode;

    @JsonField("meterNo")
    public String meterNo;

    @JsonField("mobileNo")
    public String mobileNo;

    @JsonField("name")
    public String name;

    @JsonField("rationNo")
    public String rationNo;

    @JsonField("serviceNo")
    public String serviceNo;

    @JsonField("strCode")
    public String strCode;

    @JsonField("uscNo")
    public String uscNo;
    /**
     * Boxed Integer, so it stays null unless assigned, unlike a primitive's 0.
     */
    @JsonField("ownership")
    public Integer ownership;

    @JsonField("appNo")
    public String appNo;

    @JsonField("aadharNo")
    public String aadharNo;

    @JsonField("userMobile")
    public String userMobile;
}
