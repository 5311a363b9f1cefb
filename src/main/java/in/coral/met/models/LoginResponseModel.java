package in.coral.met.models;

import java.io.Serializable;

import annotations.JsonField;

public class LoginResponseModel implements Serializable {

    @JsonField("message")
    private String message;

    /**
     * This is the only accessor, and it may return null.
     */
    public final String getMessage() {
        return message;
    }
}
