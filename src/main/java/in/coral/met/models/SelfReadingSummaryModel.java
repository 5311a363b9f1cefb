package in.coral.met.models;

import ya.JsonField;

/**
 * Fields are private and this class has no accessors, so values enter only through the
 * constructor.
 */
public class SelfReadingSummaryModel {

    @JsonField("deviceId")
    private String deviceId;
    @JsonField("boardCode")
    private String boardCode;
    @JsonField("subDiv")
    private String subDiv;
    @JsonField("mobileNo")
    private String mobileNo;
    @JsonField("serialNo")
    private String serialNo;
    /**
     * barcodeList, prevReadings and readings are single Strings, not lists.
     */
    @JsonField("barcodeList")
    private String barcodeList;
    @JsonField("uidNo")
    private String uidNo;
    @JsonField("prevReadings")
    private String prevReadings;
    @JsonField("readings")
    private String readings;
    @JsonField("lat")
    private String lat;
    @JsonField("lon")
    private String lon;
    /**
     * statusCode and the three durations are primitive ints, so they are never null.
     */
    @JsonField("statusCode")
    private int statusCode;
    @JsonField("scanDuration")
    private int scanDuration;
    @JsonField("validationTime")
    private int validationTime;
    @JsonField("totalDuration")
    private int totalDuration;
    /**
     * Key endTimestamp has a lowercase s; the field is endTimeStamp.
     */
    @JsonField("endTimestamp")
    private String endTimeStamp;

    /**
     * Takes every field except location; lat and lon are not parameters.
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
        this.lat = null;  // Default value
        this.lon = null;  // Default value
        this.statusCode = statusCode;
        this.scanDuration = scanDuration;
        this.validationTime = validationTime;
        this.totalDuration = totalDuration;
        this.endTimeStamp = endTimeStamp;
    }

}
