/*
 * Gson-mapped reply to a scan check: a message, an allowed flag, a minimum app version and a key,
 * with mlConf left as a raw JSON tree for later reading.
 */
package in.coral.met.models;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class ExtScanResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("alKey")
    public String alKey;
    @SerializedName("isAllowed")
    public boolean isAllowed;
    @SerializedName("appMinVersion")
    public int appMinVersion;
    @SerializedName("mlConf")
    public JsonElement mlConf;

}
