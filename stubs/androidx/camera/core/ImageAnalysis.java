/** Stand-in for androidx.camera.core.ImageAnalysis (CameraX, real name): see e_2. */
package androidx.camera.core;

import android.util.Size;

/**
 * The analysis use case under its real name.
 */
public class ImageAnalysis extends e_2 {

    public ImageAnalysis(Size targetResolution) {
        super(targetResolution);
    }

    /** Builder of the use case. */
    public static class Builder extends e_2.c_2 {
        @Override
        public ImageAnalysis c() {
            return new ImageAnalysis(targetResolution);
        }

        public ImageAnalysis build() {
            return c();
        }
    }
}
