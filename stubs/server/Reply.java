package server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

/**
 * What the server stand-in sends back: a status code and a body.
 */
public final class Reply {
    public final int code;
    public final String contentType;
    public final byte[] body;

    private Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int code, JsonElement json) {
        return new Reply(code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(int code, String contentType, byte[] body) {
        return new Reply(code, contentType, body);
    }
}
