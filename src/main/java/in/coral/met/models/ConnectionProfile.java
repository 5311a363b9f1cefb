package in.coral.met.models;

import app.util.AppUtils;

import java.util.List;
import java.util.Map;

import ya.b_2;

/**
 * Uses raw Comparable, so compareTo casts its argument and throws ClassCastException for anything
 * other than a ConnectionProfile.
 */
public class ConnectionProfile implements Comparable {
    @b_2("_id")
    public String _id;

    @b_2("state")
    public String state;

    @b_2("boardCode")
    public String boardCode;

    @b_2("subDiv")
    public String subDiv;

    @b_2("uidNo")
    public String uidNo;

    @b_2("serialNo")
    public String serialNo;

    @b_2("abnormalityStatus")
    public String abnormalityStatus;

    @b_2("connectionType")
    public String connectionType;

    @b_2("allPrevReadings")
    public Map<String, String> allPrevReadings;

    @b_2("prevReading")
    public String prevReading;

    @b_2("prevReadingDate")
    public String prevReadingDate;

    @b_2("consumerName")
    public String consumerName;

    @b_2("consumerAddress")
    public String consumerAddress;

    @b_2("nickName")
    public String nickName;

    @b_2("billedDays")
    public String billedDays;

    @b_2("targetUnits")
    public String targetUnits;

    @b_2("billedUnits")
    public String billedUnits;

    @b_2("billingMode")
    public String billingMode;

    @b_2("avgUnits")
    public Double avgUnits;

    @b_2("userRoles")
    public UserRoles userRoles;

    @b_2("authUsers")
    public List<String> authUsers;

    @b_2("owner")
    public String owner;

    @b_2("redirectFlag")
    public boolean redirectFlag;

    @b_2("connectionName")
    public String connectionName;

    @b_2("deviceId")
    public String deviceId;
    private boolean includeDeviceId = false;

    @b_2("consent")
    public Boolean consent;

    @b_2("contractedLoad")
    public Double contractedLoad;

    @b_2("phase")
    public Integer phase;

    @b_2("billingType")
    public Integer billingType;

    @b_2("subscription")
    public Integer subscription;

    @b_2("mFactor")
    public Double mFactor;

    @b_2("pfFactor")
    public Double pfFactor;

    public String auditRequestId;

    @b_2("capacitorInfo")
    public CapacitorInfo capacitorInfo;

    @b_2("updatedAt")
    public String updatedAt;

    @b_2("md")
    public String md;

    public ConnectionProfile(String connectionName, String state, String boardCode, String subDiv, String uidNo, String serialNo, String abnormalityStatus,
                             String connectionType, Map<String, String> allPrevReadings, String prevReading, String prevReadingDate, String consumerName, String nickName
            , String consumerAddress) {
        this.connectionName = connectionName;
        this.state = state;
        this.boardCode = boardCode;
        this.subDiv = subDiv;
        this.uidNo = uidNo;
        this.serialNo = serialNo;
        this.abnormalityStatus = abnormalityStatus;
        this.connectionType = connectionType;
        this.allPrevReadings = allPrevReadings;
        this.prevReading = prevReading;
        this.prevReadingDate = prevReadingDate;
        this.consumerName = consumerName;
        this.nickName = nickName;
        this.consumerAddress = consumerAddress;
    }

    /**
     * Two profiles match on boardCode and uidNo, each compared ignoring case. The result is false
     * if either profile is null. currentProfile must have non-null boardCode and uidNo or this
     * throws.
     */
    public static boolean isSameConnection(ConnectionProfile currentProfile, ConnectionProfile savedProfile) {
        return currentProfile != null && savedProfile != null &&
                currentProfile.boardCode.equalsIgnoreCase(savedProfile.boardCode) && currentProfile.uidNo.equalsIgnoreCase(savedProfile.uidNo);
    }

    @Override
    public final int compareTo(Object object) {
        int returnVal = 0;
        ConnectionProfile other = (ConnectionProfile) object;
        // A null connectionName throws inside the try and is swallowed. That leaves 0, so the pair
        // counts as equal.
        try {
            // Nicknames decide the order only when both sides have one. Otherwise connectionName
            // decides, even if one side has a nickname.
            if (this.nickName != null && other.nickName != null)
                returnVal = this.nickName.compareTo(other.nickName);
            else
                returnVal = this.connectionName.compareTo(other.connectionName);
        } catch (Exception ignored) {
        }
        return returnVal;
    }

    /**
     * True only when both owner and the session key suffix are present and equal ignoring case.
     */
    public final boolean isOwner() {
        String sKeySuffix = AppUtils.getSessionKeySuffix();
        if (sKeySuffix != null && owner != null)
            return owner.equalsIgnoreCase(sKeySuffix);
        return false;
    }

    public final void includeDevice() {
        includeDeviceId = true;
    }

    @Override
    public final String toString() {
        // Names over 12 characters are cut to their first 11 and trimmed. For example, "Ground
        // Floor Meter" (18) shows as "Ground Floo - <uidNo> - <serialNo>". A name of exactly 12
        // stays whole.
        if (connectionName != null) {
            return connectionName.length() > 12 ? connectionName.substring(0, 11).trim() + " - " + uidNo + " - " + serialNo :
                    connectionName + " - " + uidNo + " - " + serialNo;
        }
        // Without a connectionName only uidNo and serialNo show, and either prints as "null" when
        // unset.
        return uidNo + " - " + serialNo;
    }
}
