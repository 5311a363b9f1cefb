/**
 * Stand-in for in-app messaging's stored campaigns proto (obfuscated name gb.b_2). The plain
 * in-app messaging stand-in stores no campaigns, and its parser reads none.
 */
package gb;

import com.google.protobuf.InvalidProtocolBufferException;

public final class b_2 {
    private static final b_2 DEFAULT = new b_2();

    public static b_2 C() {
        return DEFAULT;
    }

    /** The parser of stored campaigns; this stand-in has no stored format, so parsing fails. */
    public static com.google.protobuf.v0_2<b_2> F() {
        return in -> {
            throw new InvalidProtocolBufferException("Stored campaigns are not supported");
        };
    }
}
