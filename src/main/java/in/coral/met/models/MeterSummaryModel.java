/*
 * Summarises one metering session: meter identity, three value strings, coordinates, and start and
 * end timestamps. The full constructor takes deviceId from AppUtils.getUserKey() instead of from a
 * parameter. Values are read back through final getters, and no setters exist.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

import app.util.AppUtils;

public class MeterSummaryModel {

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

    @SerializedName("uidNo")
    private String uidNo;

    @SerializedName("uidType")
    private String uidType;

    @SerializedName("kwhValue")
    private String kwhValue;

    @SerializedName("kwValue")
    private String kwValue;

    @SerializedName("kvahValue")
    private String kvahValue;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    @SerializedName("startTimestamp")
    private String startTimestamp;

    /**
     * The JSON key is "endTimestamp" while the field and its getter use "TimeStamp". Keep the
     * annotation if either name changes.
     */
    @SerializedName("endTimestamp")
    private String endTimeStamp;

    /**
     * Unannotated, so Gson uses the key "sync". It has no getter and is filled only by the
     * constructor or by JSON.
     */
    Integer sync;

    public final String getBoardCode() {
        return boardCode;
    }

    public final String getEndTimeStamp() {
        return endTimeStamp;
    }

    public final String getKvahValue() {
        return kvahValue;
    }

    public final String getKwValue() {
        return kwValue;
    }

    public final String getKwhValue() {
        return kwhValue;
    }

    public final String getLat() {
        return lat;
    }

    public final String getLon() {
        return lon;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getSerialNo() {
        return serialNo;
    }

    public final String getStartTimestamp() {
        return startTimestamp;
    }

    public final String getSubDiv() {
        return subDiv;
    }

    public final String getUidNo() {
        return uidNo;
    }

    public final String getUidType() {
        return uidType;
    }

    public MeterSummaryModel(String boardCode, String subDiv, String mobileNo, String serialNo, String uidNo,
                             String uidType, String kwhValue, String kwValue, String kvahValue,
                             String lat, String lon, String startTimestamp, String endTimeStamp, Integer sync) {
        // Captured once at construction, so a later change to the user key does not reach existing
        // instances. No getter exposes it.
        this.deviceId = AppUtils.getUserKey();
        this.boardCode = boardCode;
        this.subDiv = subDiv;
        this.mobileNo = mobileNo;
        this.serialNo = serialNo;
        this.uidNo = uidNo;
        this.uidType = uidType;
        this.kwhValue = kwhValue;
        this.kwValue = kwValue;
        this.kvahValue = kvahValue;
        this.lat = lat;
        this.lon = lon;
        this.startTimestamp = startTimestamp;
        this.endTimeStamp = endTimeStamp;
        this.sync = sync;
    }

    /**
     * Used by Gson. On this path deviceId comes only from the JSON and is never read from
     * AppUtils.
     */
    public MeterSummaryModel() {
    }
}
