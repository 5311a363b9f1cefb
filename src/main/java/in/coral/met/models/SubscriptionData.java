/*
 * Serializable pair of subscription records read from two fixed JSON keys. Each record is a
 * PaymentInfo holding a name, expiry, status and transaction id as strings.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionData implements Serializable {
    @SerializedName("BILL_ANALYZER_SUBSCRIPTION")
    public PaymentInfo billAnalyzerData;
    @SerializedName("BIJLI_AMRIT_GAME")
    public PaymentInfo bijleAmritGame;

    /**
     * Non-static inner class, so each PaymentInfo holds a reference to its enclosing
     * SubscriptionData, and Java serialization writes that outer object too.
     */
    public class PaymentInfo implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("expiry")
        public String expiry;
        @SerializedName("status")
        public String status;
        @SerializedName("transaction_id")
        public String transaction_id;

    }
}
