/*
 * Gson model of a utility board's settings, whose toString builds a text label from boardCode and
 * displayName.
 */
package in.coral.met.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UtilityBoard {
    @SerializedName("boardCode")
    public String boardCode;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("billingEnabled")
    public boolean billingEnabled;
    @SerializedName("smrType")
    public int smrType;
    @SerializedName("state")
    public String state;
    @SerializedName("appId")
    public String appId;
    @SerializedName("uidMinLength")
    public int uidMinLength;
    @SerializedName("uidMaxLength")
    public int uidMaxLength;
    @SerializedName("uidName")
    public String uidName;
    @SerializedName("requiredReading")
    public List<String> readings;
    @SerializedName("connectionTypes")
    public List<ConnectionType> connectionTypes;
    @SerializedName("subDivisions")
    public List<SubDivision> subDivisions;
    @SerializedName("consumerData")
    public boolean consumerData;

    /**
     * Sets only displayName and leaves boardCode null, so toString on such an object returns
     * displayName alone.
     */
    public UtilityBoard(String displayName){
        this.displayName = displayName;
    }

    /**
     * Final, so subclasses cannot change the label. For example, boardCode "AB" with displayName
     * "North" gives "AB - North", while a null boardCode gives just "North".
     */
    @Override
    public final String toString() {
        if(boardCode == null){
            return displayName;
        }

        return boardCode + " - " + displayName;
    }
}
