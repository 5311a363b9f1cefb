package in.coral.met.models;

import ya.JsonField;

public class SubDivision {
    @JsonField("subDivCode")
    public String subDivCode;
    @JsonField("displayName")
    public String displayName = "Select SubDivision";



    /**
     * subDivCode 12 with displayName North gives "12 - North"; a null code shows displayName
     * alone.
     */
    @Override
    public final String toString() {
        if (subDivCode != null) {
            return subDivCode + " - " + displayName;
        }
        return displayName;
    }
}
