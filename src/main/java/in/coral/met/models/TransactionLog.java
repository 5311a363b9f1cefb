/*
 * Serializable Gson record of one transaction: ids, signature, amount, status, contact and coupon,
 * all filled by its single constructor.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransactionLog implements Serializable {
    @SerializedName("profileId")
    public String profileId;

    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("signature")
    public String signature;
    /**
     * Boxed Integers, so amount and status may be null, and unboxing them unchecked throws
     * NullPointerException.
     */
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("status")
    public Integer status;
    @SerializedName("remark")
    public String remark;
    @SerializedName("mobileNo")
    public String mobileNo;
    @SerializedName("email")
    public String email;
    @SerializedName("uidNo")
    public String uidNo;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("coupon")
    public String coupon;

    /**
     * Parameters run in a different order from the fields, with profileId and coupon last. Most
     * are Strings, so swapping two positional arguments still compiles. There is no email
     * parameter.
     */
    public TransactionLog(String transactionId,
                          String orderId,
                          String signature,
                          Integer amount,
                          Integer status,
                          String remark,
                          String mobileNo,
                          String uidNo,
                          String timestamp,
                          String profileId,
                          String coupon) {
        this.transactionId = transactionId;
        this.orderId = orderId;
        this.signature = signature;
        this.amount = amount;
        this.status = status;
        this.remark = remark;
        this.mobileNo = mobileNo;
        // Email is always this fixed value, whatever the caller passes, so no caller-supplied
        // address is stored here.
        this.email = "user@mail.example";
        this.uidNo = uidNo;
        this.timestamp = timestamp;
        this.profileId = profileId;
        this.coupon = coupon;
    }
}
