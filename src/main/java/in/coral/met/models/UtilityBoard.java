package in.coral.met.models;

import java.util.List;

import ya.b_2;

public class UtilityBoard {
    @b_2("boardCode")
    public String boardCode;
    @b_2("displayName")
    public String displayName;
    @b_2("billingEnabled")
    public boolean billingEnabled;
    @b_2("smrType")
    public int smrType;
    @b_2("state")
    public String state;
    @b_2("appId")
    public String appId;
    @b_2("uidMinLength")
    public int uidMinLength;
    @b_2("uidMaxLength")
    public int uidMaxLength;
    @b_2("uidName")
    public String uidName;
    /**
     * The key is requiredReading, not readings.
     */
    @b_2("requiredReading")
    public List<String> readings;
    @b_2("connectionTypes")
    public List<ConnectionType> connectionTypes;
    @b_2("subDivisions")
    public List<SubDivision> subDivisions;
    @b_2("consumerData")
    public boolean consumerData;

    /**
     * Sets only displayName, so booleans stay false, ints 0 and the rest null.
     */
    public UtilityBoard(String displayName){
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        // Without a code, only the name is shown. With code "AB", name "Board" yields "AB -
        // Board".
        if(boardCode == null){
            return displayName;
        }

        return boardCode + " - " + displayName;
    }
}
