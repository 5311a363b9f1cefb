/*
 * Subdivision code and display name, joined into one label by toString.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class SubDivision {
    @SerializedName("subDivCode")
    public String subDivCode;
    @SerializedName("displayName")
    public String displayName = "Select SubDivision";



    /**
     * With subDivCode 12 and displayName North this returns 12 - North; a null code returns
     * displayName alone, which by default is Select SubDivision.
     */
    @Override
    public final String toString() {
        if (subDivCode != null) {
            return subDivCode + " - " + displayName;
        }
        return displayName;
    }
}
