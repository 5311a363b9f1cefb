package in.coral.met.models;

import ya.JsonField;

public class TSNPDCLDuplicateBillResponse {
    /**
     * Key output fills offlineBillModel; type below is boxed and may be null.
     */
    @JsonField("output")
    public OfflineBillModel offlineBillModel;
    @JsonField("billData")
    public TSNPDCLBillResponse billData;
    @JsonField("input")
    public InputData input;
    @JsonField("message")
    public String message;
    @JsonField("type")
    public Integer type;

}
