package in.coral.met.models;

import ya.b_2;

public class UsedRecordResponse {
    /**
     * The keys are upper case ON and OFF, unlike the field casing.
     */
    @b_2("ON")
    public ONOFFResponse oN;
    @b_2("OFF")
    public ONOFFResponse oFF;
}
