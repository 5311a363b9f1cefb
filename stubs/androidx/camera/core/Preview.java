/** Stand-in for androidx.camera.core.Preview (CameraX, real name): see l_2. */
package androidx.camera.core;

/**
 * The preview use case under its real name.
 */
public class Preview extends l_2 {

    /** Sets where the preview is drawn. */
    public void setSurfaceProvider(SurfaceProvider provider) {
        z(provider);
    }

    /** Builder of the use case. */
    public static class Builder extends l_2.b_2 {
        @Override
        public Preview c() {
            return new Preview();
        }

        public Preview build() {
            return c();
        }
    }
}
