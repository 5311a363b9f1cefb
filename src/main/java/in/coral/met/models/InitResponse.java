package in.coral.met.models;

import java.util.ArrayList;

import json.ApiError;

import annotations.JsonField;

public class InitResponse {

    @JsonField("message")
    public String message;
    @JsonField("configDataUrl")
    public String configDataUrl;
    /**
     * configVersion, userType and appMinVersion are boxed and may be null. Unboxing a null one
     * throws NullPointerException.
     */
    @JsonField("configVersion")
    public Integer configVersion;
    @JsonField("userType")
    public Integer userType;
    @JsonField("blockReason")
    public String blockReason;
    @JsonField("scanCount")
    public String scanCount;
    @JsonField("alKey")
    public String alKey;
    /**
     * Primitive booleans default to false when unset.
     */
    @JsonField("isAllowed")
    public boolean isAllowed;
    /**
     * Both redirectData and mlConf use the ApiError type.
     */
    @JsonField("redirectData")
    public ApiError redirectData;
    @JsonField("showDemo")
    public boolean showDemo;
    @JsonField("firebaseLogin")
    public boolean firebaseLogin;
    @JsonField("firebaseAnalytics")
    public boolean firebaseAnalytics;
    @JsonField("appMinVersion")
    public Integer appMinVersion;
    @JsonField("mlConf")
    public ApiError mlConf;
    @JsonField("mandatoryUpdate")
    public boolean mandatoryUpdate;
    /**
     * This list stays null until assigned.
     */
    @JsonField("connectionProfiles")
    public ArrayList<ConnectionProfile> connectionProfiles;
}
