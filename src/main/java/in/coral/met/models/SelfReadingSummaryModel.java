/*
 * Summary of one self-reading session, built once through its constructor. The annotations give
 * the JSON keys Gson uses for each field. All fields are private and the class declares no
 * accessors, so after construction the values can be reached only through reflection such as
 * Gson's.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class SelfReadingSummaryModel {

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("boardCode")
    private String boardCode;
    @SerializedName("subDiv")
    private String subDiv;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("serialNo")
    private String serialNo;
    @SerializedName("barcodeList")
    private String barcodeList;
    @SerializedName("uidNo")
    private String uidNo;
    @SerializedName("prevReadings")
    private String prevReadings;
    @SerializedName("readings")
    private String readings;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("scanDuration")
    private int scanDuration;
    @SerializedName("validationTime")
    private int validationTime;
    @SerializedName("totalDuration")
    private int totalDuration;
    /**
     * The Java name spells TimeStamp while the JSON key is endTimestamp; renaming the field leaves
     * the JSON unchanged.
     */
    @SerializedName("endTimestamp")
    private String endTimeStamp;

    /**
     * Nine String parameters come first, so swapped arguments among them still compile; check the
     * order at every call site. The four int parameters follow in the order statusCode,
     * scanDuration, validationTime, totalDuration.
     */
    public SelfReadingSummaryModel(String deviceId,
                                   String boardCode,
                                   String subDiv,
                                   String mobileNo,
                                   String serialNo,
                                   String barcodeList,
                                   String uidNo,
                                   String prevReadings,
                                   String readings,
                                   int statusCode,
                                   int scanDuration,
                                   int validationTime,
                                   int totalDuration,
                                   String endTimeStamp) {
        this.deviceId = deviceId;
        this.boardCode = boardCode;
        this.subDiv = subDiv;
        this.mobileNo = mobileNo;
        this.serialNo = serialNo;
        this.barcodeList = barcodeList;
        this.uidNo = uidNo;
        this.prevReadings = prevReadings;
        this.readings = readings;
        // No parameter supplies a location, so lat and lon stay null on every instance this
        // constructor builds.
        this.lat = null;  // Default value
        this.lon = null;  // Default value
        this.statusCode = statusCode;
        this.scanDuration = scanDuration;
        this.validationTime = validationTime;
        this.totalDuration = totalDuration;
        this.endTimeStamp = endTimeStamp;
    }

}
