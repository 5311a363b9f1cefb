/** Stand-in for androidx.camera.core.Preview (obfuscated name l_2): keeps the surface provider it is given; no frames are shown. */
package androidx.camera.core;

/**
 * The preview use case. z(provider) is setSurfaceProvider.
 */
public class l_2 extends s_2 {
    /** Where the preview would be drawn. */
    public SurfaceProvider surfaceProvider;

    /** Sets where the preview is drawn. */
    public void z(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Something that can show the preview (a PreviewView). */
    public interface SurfaceProvider {
    }

    /** Builder of the use case. */
    public static class b_2 {
        /** Options set on the builder. */
        public final androidx.camera.core.impl.m_2 a = androidx.camera.core.impl.m_2.B();

        /** Builds the use case. */
        public l_2 c() {
            return new l_2();
        }
    }
}
