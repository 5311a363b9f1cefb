/*
 * Wraps a reply whose "data" key carries a single ConnectionProfile next to a message.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class ConnectionProfileData {
    @SerializedName("data")
    public ConnectionProfile connectionProfile;

    @SerializedName("message")
    public String message;
}
