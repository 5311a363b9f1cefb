/*
 * Serializable Gson-mapped reply that exposes only its message through a getter.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LoginResponseModel implements Serializable {

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }
}
