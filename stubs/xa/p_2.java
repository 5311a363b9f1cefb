/** Stand-in for com.google.gson.JsonParser (obfuscated name xa.p_2): reads one JSON value. */
package xa;

import com.google.gson.JsonParser;

/**
 * Hands on to Gson's JsonParser.
 */
public final class p_2 {
    private p_2() {
    }

    /** parseReader: the next value of the reader as a tree (the reader is read leniently). */
    public static m_2 a(eb.a_2 reader) {
        return m_2.of(JsonParser.parseReader(reader));
    }
}
