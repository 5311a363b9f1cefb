/** Stand-in for emoji2's MetadataListReader (obfuscated name androidx.emoji2.text.l_2): a passes the font's metadata buffer on for m_2 to read. */
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class l_2 {
    private l_2() {
    }

    /** The metadata source m_2 reads; the buffer itself. */
    public static ByteBuffer a(ByteBuffer fontBuffer) {
        return fontBuffer;
    }
}
