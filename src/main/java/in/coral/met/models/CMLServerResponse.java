package in.coral.met.models;

import json.JsonKey;

public class CMLServerResponse {

    @JsonKey("value")
    public String value;
    @JsonKey("extras")
    public String extras;
    /**
     * param, digitConf and roiConf take the keys parameter, digit_conf and roi_conf.
     */
    @JsonKey("parameter")
    public String param;
    @JsonKey("digit_conf")
    public String digitConf;
    @JsonKey("roi_conf")
    public String roiConf;

}
