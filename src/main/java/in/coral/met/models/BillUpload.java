package in.coral.met.models;

import java.io.Serializable;

import json.JsonKey;

public class BillUpload implements Serializable {

    @JsonKey("imgUrl")
    public String imgUrl;
    @JsonKey("meterNo")
    public String meterNo;
    @JsonKey("uidNo")
    public String uidNo;
    @JsonKey("boardCode")
    public String boardCode;
    /**
     * phase and the three status flags are boxed and may be null, while the float readings cannot
     * be.
     */
    @JsonKey("phase")
    public Integer phase;
    @JsonKey("openReadingDate")
    public String openReadingDate;
    @JsonKey("closeReadingDate")
    public String closeReadingDate;
    @JsonKey("closeReadingKVAH")
    public float closeReadingKVAH;
    @JsonKey("closeReadingKWH")
    public float closeReadingKWH;
    @JsonKey("openReadingKVAH")
    public float openReadingKVAH;
    @JsonKey("openReadingKWH")
    public float openReadingKWH;
    @JsonKey("RMD")
    public float RMD;
    @JsonKey("billAmount")
    public String billAmount;
    @JsonKey("contractedLoad")
    public float contractedLoad;
    @JsonKey("mFactor")
    public float mFactor;
    @JsonKey("billingStatus")
    public Integer billingStatus;
    @JsonKey("source")
    public Integer source;
    @JsonKey("isValid")
    public Integer isValid;


    /**
     * Eighteen positional parameters with runs of adjacent floats, so the compiler won't catch
     * swapped readings. The order is close KVAH, close KWH, open KVAH, open KWH.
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
