package in.coral.met.models;

import annotations.JsonField;

public class GetChargesResponse {

    @JsonField("message")
    public String message;
    @JsonField("detailedCharges")
    public DetailedCharges detailedCharges;

    @Override
    public final String toString() {
        // This returns detailedCharges.timestamp, or the message when detailedCharges is not set.
        if (detailedCharges == null) {
            return String.valueOf(message);
        }
        return detailedCharges.timestamp;
    }

    /**
     * This is a non-static inner class, so every instance needs an enclosing GetChargesResponse.
     */
    public class DetailedCharges {
        @JsonField("period")
        public Float period;
        @JsonField("energyCharges")
        public Float energyCharges;
        @JsonField("custCharges")
        public Float custCharges;
        @JsonField("fixedCharges")
        public Float fixedCharges;
        @JsonField("eDutyCharges")
        public Float eDutyCharges;
        @JsonField("dueDate")
        public String dueDate;
        @JsonField("timestamp")
        public String timestamp;
        @JsonField("consumptionDays")
        public Integer consumptionDays;
    }
}
