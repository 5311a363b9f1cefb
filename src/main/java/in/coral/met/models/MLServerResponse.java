package in.coral.met.models;

import json.ApiError;

import com.google.gson.annotations.SerializedName;

public class MLServerResponse {

    @SerializedName("objects")
    public ApiError objects;
    @SerializedName("requestId")
    public String requestId;
}
