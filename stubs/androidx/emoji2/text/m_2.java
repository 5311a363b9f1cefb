/** Stand-in for emoji2's MetadataRepo (obfuscated name androidx.emoji2.text.m_2): hands on to MetadataRepo.create. */
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

public final class m_2 {
    /** The served metadata repository. */
    public final MetadataRepo real;

    public m_2(Typeface typeface, ByteBuffer metadata) {
        try {
            this.real = MetadataRepo.create(typeface, metadata);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
