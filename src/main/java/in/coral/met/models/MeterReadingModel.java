/*
 * Holds one meter reading as strings mapped to JSON keys by Gson annotations, plus an unannotated
 * sync counter. Instances come from Gson through the no-arg constructor or from either explicit
 * constructor, and setters then overwrite single fields such as image paths, remarks or the
 * timestamp. Three getters derive a value instead of returning a field: a display image path, a
 * preferred reading value and a split barcode array.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class MeterReadingModel {

    /**
     * Public, unlike the other fields. Only the full constructor or incoming JSON sets it; the
     * shorter constructor leaves it null.
     */
    @SerializedName("_id")
    public String _id;

    @SerializedName("boardCode")
    String boardCode;

    public final void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    @SerializedName("subDiv")
    String subDiv;

    @SerializedName("mobileNo")
    String mobileNo;

    @SerializedName("uidNo")
    String uidNo;

    @SerializedName("serialNo")
    String serialNo;

    public final void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    @SerializedName("barcodeList")
    String barcodeList;

    @SerializedName("valueType")
    String valueType;

    @SerializedName("scanValue")
    String scanValue;

    public final void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    @SerializedName("actualValue")
    String actualValue;

    @SerializedName("lat")
    String lat;

    @SerializedName("lon")
    String lon;

    @SerializedName("smallImg")
    String smallImgPath;

    public final void setSmallImgPath(String smallImgPath) {
        this.smallImgPath = smallImgPath;
    }

    @SerializedName("bigImg")
    String bigImgPath;

    public final void setBigImgPath(String bigImgPath) {
        this.bigImgPath = bigImgPath;
    }

    @SerializedName("svTimestamp")
    String svTimestamp;

    @SerializedName("fullImgPath")
    String fullImgPath;

    @SerializedName("insights")
    String insights;

    public final void setInsights(String insights) {
        this.insights = insights;
    }

    @SerializedName("remark")
    String remark;

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    @SerializedName("abnormalityStatus")
    String abnormalityStatus;

    @SerializedName("timestamp")
    String timestamp;

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Has no annotation, so Gson reads and writes it under its own name, "sync". As an Integer it
     * stays null until set, which keeps "unset" apart from 0.
     */
    Integer sync;

    public final void setSync(Integer sync) {
        this.sync = sync;
    }

    @SerializedName("readingType")
    String readingType;

    @SerializedName("scanRemark")
    String scanRemark;

    public final void setScanRemark(String scanRemark) {
        this.scanRemark = scanRemark;
    }

    @SerializedName("textRec")
    String textRec;

    /**
     * Stores the raw comma-joined text; getBarcodes splits it again on every call.
     */
    public final void setBarcodeList(String barcodeList) {
        this.barcodeList = barcodeList;
    }

    public final String getActualValue() {
        return actualValue;
    }

    /**
     * Prefers the small image and falls back to the big one only when the small path is null. For
     * example, small null and big "b.jpg" gives "b.jpg", and both null gives null. An empty small
     * path is still returned.
     */
    public final String getDisplayImgPath() {
        return smallImgPath == null ? bigImgPath : smallImgPath;
    }

    /**
     * String.split with "," drops trailing empty entries but keeps leading and inner ones, and it
     * does not trim. So "A1,B2," gives [A1, B2], ",A1" gives ["", A1], and "A1, B2" gives [A1, "
     * B2"]. A null list returns null, not an empty array, and each call builds a new array.
     */
    public final String[] getBarcodes() {
        return barcodeList != null ? barcodeList.split(",") : null;
    }

    public final String getBarcodeList() {
        return barcodeList;
    }

    public final String getBigImgPath() {
        return bigImgPath;
    }

    public final String getBoardCode() {
        return boardCode;
    }

    /**
     * The actual value wins whenever it is non-null, even if it is empty. Only a null actual value
     * falls back to the scanned one: actual null with scan "0123" gives "0123".
     */
    public final String getActualOrScanValue() {
        return actualValue == null ? scanValue : actualValue;
    }

    public final String getFullImgPath() {
        return fullImgPath;
    }

    public final String getInsights() {
        return insights;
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

    public final String getReadingType() {
        return readingType;
    }

    public final String getRemark() {
        return remark;
    }

    public final String getScanRemark() {
        return scanRemark;
    }

    public final String getScanValue() {
        return scanValue;
    }

    public final String getSerialNo() {
        return serialNo;
    }

    public final String getSmallImgPath() {
        return smallImgPath;
    }

    public final String getSubDiv() {
        return subDiv;
    }

    public final String getSvTimestamp() {
        return svTimestamp;
    }

    public final Integer getSync() {
        return sync;
    }

    public final String getTextRec() {
        return textRec;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getUidNo() {
        return uidNo;
    }

    public final String getValueType() {
        return valueType;
    }

    public final void setActualValue(String actualValue) {
        this.actualValue = actualValue;
    }

    /**
     * Sets every field except scanRemark and textRec. Those two stay null until setScanRemark runs
     * or JSON supplies them.
     */
    public MeterReadingModel(String _id, String boardCode, String subDiv, String mobileNo, String uidNo, String serialNo, String barcodeList,
                             String valueType, String scanValue, String actualValue, String lat, String lon, String smallImgPath, String bigImgPath,
                             String svTimestamp, String fullImgPath, String insights, String remark, String abnormalityStatus,
                             String timestamp, Integer sync, String readingType) {
        this._id = _id;
        this.boardCode = boardCode;
        this.subDiv = subDiv;
        this.mobileNo = mobileNo;
        this.uidNo = uidNo;
        this.serialNo = serialNo;
        this.barcodeList = barcodeList;
        this.valueType = valueType;
        this.scanValue = scanValue;
        this.actualValue = actualValue;
        this.lat = lat;
        this.lon = lon;
        this.smallImgPath = smallImgPath;
        this.bigImgPath = bigImgPath;
        this.svTimestamp = svTimestamp;
        this.fullImgPath = fullImgPath;
        this.insights = insights;
        this.remark = remark;
        this.abnormalityStatus = abnormalityStatus;
        this.timestamp = timestamp;
        this.sync = sync;
        this.readingType = readingType;
    }

    /**
     * Leaves _id and readingType null and clears barcodeList, insights and remark.
     * abnormalityStatus becomes an empty string rather than null, so Gson, which skips null fields
     * by default, still writes that key.
     */
    public MeterReadingModel(String boardCode, String subDiv, String mobileNo, String uidNo, String serialNo,
                             String valueType, String scanValue, String actualValue, String lat, String lon,
                             String smallImgPath, String bigImgPath, String svTimestamp, String fullImgPath,
                             String timestamp, Integer sync) {
        this.boardCode = boardCode;
        this.subDiv = subDiv;
        this.mobileNo = mobileNo;
        this.uidNo = uidNo;
        this.serialNo = serialNo;
        this.barcodeList = null;
        this.valueType = valueType;
        this.scanValue = scanValue;
        this.actualValue = actualValue;
        this.lat = lat;
        this.lon = lon;
        this.smallImgPath = smallImgPath;
        this.bigImgPath = bigImgPath;
        this.svTimestamp = svTimestamp;
        this.fullImgPath = fullImgPath;
        this.insights = null;
        this.remark = null;
        this.abnormalityStatus = "";
        this.timestamp = timestamp;
        this.sync = sync;
    }

    /**
     * Used by Gson when parsing; every field starts null until matching JSON keys fill it.
     */
    public MeterReadingModel() {
    }
}
