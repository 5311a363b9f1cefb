package in.coral.met.models;

import json.ApiError;

import annotations.JsonField;

public class MLServerResponse {

    @JsonField("objects")
    public ApiError objects;
    @JsonField("requestId")
    public String requestId;
}
