/*
 * Gson-mapped reply with a message and an optional breakdown of bill charges; toString picks a
 * single text to show from the two.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class GetChargesResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("detailedCharges")
    public DetailedCharges detailedCharges;

    @Override
    public final String toString() {
        // This returns detailedCharges.timestamp, or the message when detailedCharges is not set.
        if (detailedCharges == null) {
            // String.valueOf turns a null message into the text "null", so this branch never
            // returns a null reference.
            return String.valueOf(message);
        }
        // The breakdown exists here, but timestamp may still be null, so this line can return
        // null.
        return detailedCharges.timestamp;
    }

    /**
     * The charge values are boxed Float and Integer, so any key missing from the JSON leaves that
     * field null instead of zero.
     */
    public class DetailedCharges {
        @SerializedName("period")
        public Float period;
        @SerializedName("energyCharges")
        public Float energyCharges;
        @SerializedName("custCharges")
        public Float custCharges;
        @SerializedName("fixedCharges")
        public Float fixedCharges;
        @SerializedName("eDutyCharges")
        public Float eDutyCharges;
        @SerializedName("dueDate")
        public String dueDate;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("consumptionDays")
        public Integer consumptionDays;
    }
}
