/** Stand-in for com.google.gson.stream.JsonReader (obfuscated name eb.a_2). */
package eb;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Gson's streaming reader; q0 gives the next token as a number.
 */
public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    /** peek as a number: the token's position in JsonToken plus one (9 = NULL, 10 = END_DOCUMENT). */
    public int q0() throws IOException {
        return peek().ordinal() + 1;
    }
}
