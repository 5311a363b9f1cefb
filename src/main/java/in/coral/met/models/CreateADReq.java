package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the create-ADR-consent request: the demand-response event and whether the consumer
 * agrees to it.
 */
public class CreateADReq {
    @SerializedName("adrId")
    public String adrId;

    @SerializedName("consent")
    public Boolean consent;
}
