package in.coral.met.models;

import json.ApiError;

import annotations.JsonField;

/**
 * appMinVersion is a primitive int here and defaults to 0 when unset, unlike the Integer in
 * InitResponse.
 */
public class ExtScanResponse {
    @JsonField("message")
    public String message;
    @JsonField("alKey")
    public String alKey;
    @JsonField("isAllowed")
    public boolean isAllowed;
    @JsonField("appMinVersion")
    public int appMinVersion;
    @JsonField("mlConf")
    public ApiError mlConf;

}
