/*
 * Profile fields whose JSON keys are capitalised and sometimes contain spaces.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileInfo implements Serializable {
    @SerializedName("Name")
    public String name;

    @SerializedName("Area")
    public String area;

    @SerializedName("Category")
    public String category;

    @SerializedName("Service No")
    public String serviceNo;

    /**
     * Typed int while "CMD" is a String; a non-numeric "Best CMD" value makes Gson throw while
     * parsing.
     */
    @SerializedName("Best CMD")
    public int bestCMD;

    @SerializedName("CMD")
    public String cMD;
}
