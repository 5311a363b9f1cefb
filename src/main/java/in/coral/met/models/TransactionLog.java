package in.coral.met.models;

import java.io.Serializable;

import ya.b_2;

public class TransactionLog implements Serializable {
    @b_2("profileId")
    public String profileId;

    @b_2("transactionId")
    public String transactionId;
    @b_2("orderId")
    public String orderId;
    @b_2("signature")
    public String signature;
    @b_2("amount")
    public Integer amount;
    @b_2("status")
    public Integer status;
    @b_2("remark")
    public String remark;
    @b_2("mobileNo")
    public String mobileNo;
    @b_2("email")
    public String email;
    @b_2("uidNo")
    public String uidNo;
    @b_2("timestamp")
    public String timestamp;
    @b_2("coupon")
    public String coupon;

    /**
     * Parameter order differs from field order: profileId and coupon come last, after timestamp.
     * Positional callers must follow this order. amount and status are boxed and may be null.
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
        this.email = "user@mail.example";
        this.uidNo = uidNo;
        this.timestamp = timestamp;
        this.profileId = profileId;
        this.coupon = coupon;
    }
}
