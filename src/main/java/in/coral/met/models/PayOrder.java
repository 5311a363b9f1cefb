/*
 * Order request body with an integer amount, a fixed currency, two ids and a notes object carrying
 * the purpose.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrder implements Serializable {

    @SerializedName("amount")
    public int amount;

    @SerializedName("currency")
    public String currency;

    @SerializedName("uidNo")
    public String uidNo;

    @SerializedName("profileId")
    public String profileId;

    @SerializedName("notes")
    public JSONObject notes;

    public PayOrder(int amount, String purpose, String uidNo, String profileId) {
        this.amount = amount;
        // Always "INR"; no constructor argument changes it.
        this.currency = "INR";
        this.uidNo = uidNo;
        this.profileId = profileId;
        this.notes = new JSONObject();
        // If put throws, the stack trace is printed and construction still completes, with notes
        // lacking the PURPOSE entry.
        try {
            this.notes.put("PURPOSE", purpose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
