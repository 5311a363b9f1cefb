/*
 * Serializable holder of three role strings, owner, supervisor and meterReader, all set together
 * by its constructor and mapped by Gson to keys of the same names.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserRoles implements Serializable {
    @SerializedName("owner")
    public String owner;
    @SerializedName("supervisor")
    public String supervisor;
    @SerializedName("meterReader")
    public String meterReader;

    public UserRoles(String owner, String supervisor, String meterReader) {
        this.owner = owner;
        this.supervisor = supervisor;
        this.meterReader = meterReader;
    }
}
