/** Stand-in for com.google.gson.stream.JsonReader (invented name jsonstream.JsonReader). */
package jsonstream;

import java.io.IOException;

/**
 * Wraps Gson's streaming reader; peek gives the next token as a number.
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader in;

    public JsonReader(com.google.gson.stream.JsonReader in) {
        this.in = in;
    }

    /** The token's position in JsonToken plus one (9 = NULL, 10 = END_DOCUMENT). */
    public int peek() throws IOException {
        return in.peek().ordinal() + 1;
    }

    public void nextNull() throws IOException {
        in.nextNull();
    }
}
