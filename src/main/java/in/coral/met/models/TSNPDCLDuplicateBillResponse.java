/*
 * Groups a duplicate-bill reply: the output key as an OfflineBillModel, the bill fields as a
 * TSNPDCLBillResponse, the input as InputData, a message, and an Integer type that is null when
 * absent.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class TSNPDCLDuplicateBillResponse {
    @SerializedName("output")
    public OfflineBillModel offlineBillModel;
    @SerializedName("billData")
    public TSNPDCLBillResponse billData;
    @SerializedName("input")
    public InputData input;
    @SerializedName("message")
    public String message;
    @SerializedName("type")
    public Integer type;

}
