/*
 * Collects a bill's details for upload: image URL, meter number, uidNo, board code, phase, open
 * and close reading dates with their KVAH and KWH readings, RMD, bill amount, contracted load,
 * mFactor, and the billingStatus, source and isValid codes. Each @SerializedName key equals its
 * field name, so the JSON keys stay fixed even if a field is renamed.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BillUpload implements Serializable {

    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("meterNo")
    public String meterNo;
    @SerializedName("uidNo")
    public String uidNo;
    @SerializedName("boardCode")
    public String boardCode;
    /**
     * phase, billingStatus, source and isValid are boxed Integers and can hold null; the readings,
     * RMD, contractedLoad and mFactor are primitive floats and cannot.
     */
    @SerializedName("phase")
    public Integer phase;
    @SerializedName("openReadingDate")
    public String openReadingDate;
    @SerializedName("closeReadingDate")
    public String closeReadingDate;
    @SerializedName("closeReadingKVAH")
    public float closeReadingKVAH;
    @SerializedName("closeReadingKWH")
    public float closeReadingKWH;
    @SerializedName("openReadingKVAH")
    public float openReadingKVAH;
    @SerializedName("openReadingKWH")
    public float openReadingKWH;
    @SerializedName("RMD")
    public float RMD;
    @SerializedName("billAmount")
    public String billAmount;
    @SerializedName("contractedLoad")
    public float contractedLoad;
    @SerializedName("mFactor")
    public float mFactor;
    @SerializedName("billingStatus")
    public Integer billingStatus;
    @SerializedName("source")
    public Integer source;
    @SerializedName("isValid")
    public Integer isValid;


    /**
     * Takes every field in declaration order; the close readings come before the open readings,
     * and KVAH comes before KWH, so check argument order at call sites.
     */
    public BillUpload(String imgUrl, String meterNo, String uidNo, String boardCode, Integer phase,
                      String openReadingDate, String closeReadingDate, float closeReadingKVAH, float closeReadingKWH,
                      float openReadingKVAH, float openReadingKWH, float RMD, String billAmount, float contractedLoad,
                      float mFactor, Integer billingStatus, Integer source, Integer isValid) {
        this.imgUrl = imgUrl;
        this.meterNo = meterNo;
        this.uidNo = uidNo;
        this.boardCode = boardCode;
        this.phase = phase;
        this.openReadingDate = openReadingDate;
        this.closeReadingDate = closeReadingDate;
        this.closeReadingKVAH = closeReadingKVAH;
        this.closeReadingKWH = closeReadingKWH;
        this.openReadingKVAH = openReadingKVAH;
        this.openReadingKWH = openReadingKWH;
        this.RMD = RMD;
        this.billAmount = billAmount;
        this.contractedLoad = contractedLoad;
        this.mFactor = mFactor;
        this.billingStatus = billingStatus;
        this.source = source;
        this.isValid = isValid;
    }

}
