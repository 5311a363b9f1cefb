/*
 * ML server reply keeping objects as a raw JSON tree next to the request id.
 */
package in.coral.met.models;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class MLServerResponse {

    @SerializedName("objects")
    public JsonElement objects;
    @SerializedName("requestId")
    public String requestId;
}
