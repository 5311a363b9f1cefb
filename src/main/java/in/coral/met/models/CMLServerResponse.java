/*
 * Parses a reply carrying value, extras, digit_conf and roi_conf strings; the JSON key parameter
 * is read into the field param.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class CMLServerResponse {

    @SerializedName("value")
    public String value;
    @SerializedName("extras")
    public String extras;
    @SerializedName("parameter")
    public String param;
    @SerializedName("digit_conf")
    public String digitConf;
    @SerializedName("roi_conf")
    public String roiConf;

}
