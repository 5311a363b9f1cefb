/*
 * Command body that sets one switch of an entity on or off, with an optional speed.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class ControlSmartSwitchRequest {
    @SerializedName("entityId")
    public String entityId;

    @SerializedName("switchId")
    public String switchId;

    @SerializedName("value")
    public boolean value;

    /**
     * Boxed so it can be left null; with default settings, Gson leaves null fields out of the
     * JSON.
     */
    @SerializedName("speed")
    public Integer speed;
}
