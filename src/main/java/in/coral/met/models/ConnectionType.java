/*
 * Connection type option with a code and a display name, labelled for display by toString.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class ConnectionType {
    @SerializedName("code")
    public String code;

    @SerializedName("displayName")
    public String displayName;

    public ConnectionType(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Shows "code - displayName" when code is set. Otherwise it shows displayName alone, which is
     * the case after the one-argument constructor.
     */
    @Override
    public final String toString() {
        if (code != null)
            return code + " - " + displayName;
        else
            return displayName;
    }
}
