/** Stand-in for com.google.gson.stream.JsonWriter (invented name jsonstream.JsonWriter). */
package jsonstream;

import java.io.IOException;

/**
 * Wraps Gson's streaming writer.
 */
public class JsonWriter {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(com.google.gson.stream.JsonWriter out) {
        this.out = out;
    }

    public void nullValue() throws IOException {
        out.nullValue();
    }
}
