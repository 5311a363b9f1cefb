/*
 * Holds one captured scan: scanned and actual values, value type and category, coordinates, small,
 * big and full image paths, timestamps, remarks and abnormality status, tied to a consumer by
 * boardCode, subDiv, mobileNo and uidNo. Gson maps fields by their @SerializedName keys, so
 * smallImgPath and bigImgPath travel as smallImg and bigImg. sync has no annotation and uses its
 * own name.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class CapturedInfoModel {

    @SerializedName("textRec")
    String textRec;
    @SerializedName("_id")
    String _id;
    @SerializedName("boardCode")
    String boardCode;
    @SerializedName("mobileNo")
    String mobileNo;
    @SerializedName("uidNo")
    String uidNo;
    @SerializedName("serialNo")
    String serialNo;
    @SerializedName("barcodeList")
    String barcodeList;
    @SerializedName("valueType")
    String valueType;
    @SerializedName("scanValue")
    String scanValue;
    @SerializedName("actualValue")
    String actualValue;
    @SerializedName("lat")
    String lat;
    @SerializedName("lon")
    String lon;
    @SerializedName("smallImg")
    String smallImgPath;
    @SerializedName("bigImg")
    String bigImgPath;
    @SerializedName("fullImgPath")
    String fullImgPath;
    @SerializedName("svTimestamp")
    String svTimestamp;
    @SerializedName("category")
    Integer category;
    @SerializedName("scanRemark")
    String scanRemark;
    @SerializedName("abnormalityStatus")
    String abnormalityStatus;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("subDiv")
    String subDiv;
    @SerializedName("insights")
    String insights;
    @SerializedName("remark")
    String remark;

    /**
     * sync is a status flag supplied by the caller; neither constructor derives it.
     */
    Integer sync;


    /**
     * Sets every field except textRec and scanRemark, which stay null; the parameters put _id,
     * boardCode and subDiv before mobileNo and svTimestamp before fullImgPath, so their order
     * differs from the field list.
     */
    public CapturedInfoModel(String _id, String boardCode, String subDiv, String mobileNo, String uidNo,
                             String serialNo, String barcodeList, String valueType, String scanValue,
                             String actualValue, String lat, String lon, String smallImgPath, String bigImgPath,
                             String svTimestamp, String fullImgPath, String insights, String remark,
                             Integer category, String abnormalityStatus, String timestamp, Integer sync) {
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
        this.category = category;
        this.abnormalityStatus = abnormalityStatus;
        this.timestamp = timestamp;
        this.sync = sync;
    }

    public final String getActualValue() {
        return this.actualValue;
    }

    public final String getSmallImgPath() {
        return this.smallImgPath;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getValueType() {
        return this.valueType;
    }

    /**
     * _id, uidNo and abnormalityStatus become empty strings, so Gson, which omits null fields by
     * default, still writes those keys; scanRemark is set null explicitly, and textRec, boardCode,
     * subDiv, serialNo, barcodeList, insights and remark stay null.
     */
    public CapturedInfoModel(String mobileNo, String valueType, String scanValue, String actualValue, String lat, String lon, String smallImgPath, String bigImgPath, String svTimestamp, String fullImgPath, Integer category, String timestamp, Integer sync) {
        this._id = "";
        this.mobileNo = mobileNo;
        this.uidNo = "";
        this.valueType = valueType;
        this.scanValue = scanValue;
        this.actualValue = actualValue;
        this.lat = lat;
        this.lon = lon;
        this.smallImgPath = smallImgPath;
        this.bigImgPath = bigImgPath;
        this.svTimestamp = svTimestamp;
        this.fullImgPath = fullImgPath;
        this.category = category;
        this.scanRemark = null;
        this.abnormalityStatus = "";
        this.timestamp = timestamp;
        this.sync = sync;
    }

    /**
     * Leaves every field null.
     */
    public CapturedInfoModel() {

    }
}
