package in.coral.met.models;

import java.io.Serializable;

import ya.b_2;

public class UserRoles implements Serializable {
    @b_2("owner")
    public String owner;
    @b_2("supervisor")
    public String supervisor;
    @b_2("meterReader")
    public String meterReader;

    /**
     * Argument order is owner, supervisor, meterReader. Swapping two strings still compiles.
     */
    public UserRoles(String owner, String supervisor, String meterReader) {
        this.owner = owner;
        this.supervisor = supervisor;
        this.meterReader = meterReader;
    }
}
