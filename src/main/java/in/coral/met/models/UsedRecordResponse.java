/*
 * Gson model mapping JSON keys "ON" and "OFF" to ONOFFResponse objects.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class UsedRecordResponse {
    @SerializedName("ON")
    public ONOFFResponse oN;
    @SerializedName("OFF")
    public ONOFFResponse oFF;
}
