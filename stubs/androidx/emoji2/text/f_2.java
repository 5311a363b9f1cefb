/** Stand-in for emoji2's EmojiCompat (obfuscated name androidx.emoji2.text.f_2): only its loader callback type h_2 is used. */
package androidx.emoji2.text;

public final class f_2 {
    private f_2() {
    }

    /** Stand-in for EmojiCompat.MetadataRepoLoaderCallback: b gets the loaded metadata, a the failure. */
    public abstract static class h_2 {
        public abstract void a(Throwable error);

        public abstract void b(m_2 metadataRepo);
    }
}
