/*
 * Holds one connection profile as Gson reads and writes it, with @SerializedName keys that match
 * the field names, plus helpers for identity, ordering, ownership and display. Profiles count as
 * the same connection by board code and uidNo. They sort by nickname or connection name. Ownership
 * is checked against the session key suffix from AppUtils. Boxed numeric fields such as avgUnits,
 * contractedLoad, phase and mFactor stay null when the JSON leaves them out, while the primitive
 * redirectFlag reads false.
 */
package in.coral.met.models;

import app.util.AppUtils;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ConnectionProfile implements Comparable {
    @SerializedName("_id")
    public String _id;

    @SerializedName("state")
    public String state;

    @SerializedName("boardCode")
    public String boardCode;

    @SerializedName("subDiv")
    public String subDiv;

    @SerializedName("uidNo")
    public String uidNo;

    @SerializedName("serialNo")
    public String serialNo;

    @SerializedName("abnormalityStatus")
    public String abnormalityStatus;

    @SerializedName("connectionType")
    public String connectionType;

    @SerializedName("allPrevReadings")
    public Map<String, String> allPrevReadings;

    @SerializedName("prevReading")
    public String prevReading;

    @SerializedName("prevReadingDate")
    public String prevReadingDate;

    @SerializedName("consumerName")
    public String consumerName;

    @SerializedName("consumerAddress")
    public String consumerAddress;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("billedDays")
    public String billedDays;

    @SerializedName("targetUnits")
    public String targetUnits;

    @SerializedName("billedUnits")
    public String billedUnits;

    @SerializedName("billingMode")
    public String billingMode;

    @SerializedName("avgUnits")
    public Double avgUnits;

    @SerializedName("userRoles")
    public UserRoles userRoles;

    @SerializedName("authUsers")
    public List<String> authUsers;

    @SerializedName("owner")
    public String owner;

    @SerializedName("redirectFlag")
    public boolean redirectFlag;

    @SerializedName("connectionName")
    public String connectionName;

    @SerializedName("deviceId")
    public String deviceId;
    private boolean includeDeviceId = false;

    @SerializedName("consent")
    public Boolean consent;

    @SerializedName("contractedLoad")
    public Double contractedLoad;

    @SerializedName("phase")
    public Integer phase;

    @SerializedName("billingType")
    public Integer billingType;

    @SerializedName("subscription")
    public Integer subscription;

    @SerializedName("mFactor")
    public Double mFactor;

    @SerializedName("pfFactor")
    public Double pfFactor;

    public String auditRequestId;

    @SerializedName("capacitorInfo")
    public CapacitorInfo capacitorInfo;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("md")
    public String md;

    /**
     * Sets only the identity, reading and consumer fields; owner, deviceId, the numeric fields and
     * the rest keep their defaults until assigned or deserialized.
     */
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
     * Two profiles match when both are non-null and their boardCode and uidNo are equal ignoring
     * case, so "AB" matches "ab"; serialNo and the other fields are not compared. currentProfile's
     * boardCode and uidNo must be non-null.
     */
    public static boolean isSameConnection(ConnectionProfile currentProfile, ConnectionProfile savedProfile) {
        return currentProfile != null && savedProfile != null &&
                currentProfile.boardCode.equalsIgnoreCase(savedProfile.boardCode) && currentProfile.uidNo.equalsIgnoreCase(savedProfile.uidNo);
    }

    /**
     * Orders by nickName when both profiles have one, otherwise by connectionName, in
     * case-sensitive String order, so nicknames "Home" and "Shop" give a negative result. An
     * exception inside the try, such as from a null connectionName, leaves the result at 0 and the
     * pair sorts as equal. A non-ConnectionProfile argument throws ClassCastException before the
     * try is reached.
     */
    @Override
    public final int compareTo(Object object) {
        int returnVal = 0;
        ConnectionProfile other = (ConnectionProfile) object;
        try {
            if (this.nickName != null && other.nickName != null)
                returnVal = this.nickName.compareTo(other.nickName);
            else
                returnVal = this.connectionName.compareTo(other.connectionName);
        } catch (Exception ignored) {
        }
        return returnVal;
    }

    /**
     * True only when owner and the session key suffix are both non-null and equal ignoring case; a
     * missing value on either side gives false.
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

    /**
     * Builds the label from name, uidNo and serialNo joined by " - ", or from uidNo and serialNo
     * alone when connectionName is null; a null uidNo or serialNo prints as "null".
     */
    @Override
    public final String toString() {
        if (connectionName != null) {
            // A name longer than 12 characters is cut to its first 11 and trimmed, so "Main
            // Kitchen Meter" becomes "Main Kitche - <uidNo> - <serialNo>". A name of exactly 12
            // characters is kept whole.
            return connectionName.length() > 12 ? connectionName.substring(0, 11).trim() + " - " + uidNo + " - " + serialNo :
                    connectionName + " - " + uidNo + " - " + serialNo;
        }
        return uidNo + " - " + serialNo;
    }
}
