package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class ErrorPojo {

    @SerializedName("error")
    private String error;

    @SerializedName("message")
    private String message;

    // Prefers the error text when it has a plausible length, else falls back to the message
    public final String getErrorMessage() {
        // Only errors of 5 to 99 characters win. "fail" (4) or a 100-character error falls back to
        // message, which may itself be null.
        if ((error != null) && (error.length() > 4) && (error.length() < 100))
            return error;
        else return message;
    }

}
