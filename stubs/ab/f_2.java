/** Stand-in for com.google.gson.internal.bind.JsonTreeReader (obfuscated name ab.f_2). */
package ab;

import java.io.StringReader;

/**
 * Reads a JSON tree as a stream, so xa.i_2 can bind it to a class.
 */
public final class f_2 extends eb.a_2 {
    public f_2(xa.m_2 element) {
        super(new StringReader(String.valueOf(element)));
    }
}
