/*
 * Gson-mapped startup reply that bundles config location and version, user type, access flags,
 * feature switches, update rules and connection profiles.
 */
package in.coral.met.models;

import java.util.ArrayList;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class InitResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("configDataUrl")
    public String configDataUrl;
    /**
     * configVersion, userType and appMinVersion are boxed Integers, so a missing key leaves them
     * null, and unboxing one then throws.
     */
    @SerializedName("configVersion")
    public Integer configVersion;
    @SerializedName("userType")
    public Integer userType;
    @SerializedName("blockReason")
    public String blockReason;
    /**
     * scanCount arrives as a string even though it names a count, so it must be parsed before any
     * arithmetic.
     */
    @SerializedName("scanCount")
    public String scanCount;
    @SerializedName("alKey")
    public String alKey;
    /**
     * Primitive booleans such as isAllowed, showDemo and mandatoryUpdate become false when their
     * key is missing, so absence reads the same as an explicit false.
     */
    @SerializedName("isAllowed")
    public boolean isAllowed;
    /**
     * Both redirectData and mlConf use the JsonElement type.
     */
    @SerializedName("redirectData")
    public JsonElement redirectData;
    @SerializedName("showDemo")
    public boolean showDemo;
    @SerializedName("firebaseLogin")
    public boolean firebaseLogin;
    @SerializedName("firebaseAnalytics")
    public boolean firebaseAnalytics;
    @SerializedName("appMinVersion")
    public Integer appMinVersion;
    @SerializedName("mlConf")
    public JsonElement mlConf;
    @SerializedName("mandatoryUpdate")
    public boolean mandatoryUpdate;
    @SerializedName("connectionProfiles")
    public ArrayList<ConnectionProfile> connectionProfiles;
}
