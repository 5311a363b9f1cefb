package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

/**
 * Plain status reply of the ADR consent calls; callers only check that the call succeeded.
 */
public class ViewBillResp {
    @SerializedName("success")
    public Boolean success;

    @SerializedName("message")
    public String message;
}
