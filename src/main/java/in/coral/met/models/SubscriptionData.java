package in.coral.met.models;

import java.io.Serializable;

import ya.JsonField;

public class SubscriptionData implements Serializable {
    @JsonField("BILL_ANALYZER_SUBSCRIPTION")
    public PaymentInfo billAnalyzerData;
    /**
     * Field spelling differs from its key; match on the key.
     */
    @JsonField("BIJLI_AMRIT_GAME")
    public PaymentInfo bijleAmritGame;

    /**
     * Non-static inner class, so each PaymentInfo is tied to an enclosing SubscriptionData.
     */
    public class PaymentInfo implements Serializable {
        @JsonField("name")
        public String name;
        @JsonField("expiry")
        public String expiry;
        @JsonField("status")
        public String status;
        @JsonField("transaction_id")
        public String transaction_id;

    }
}
