/** Stand-in for androidx.camera.core.SurfaceRequest (obfuscated name core.q_2): a request for a surface to draw the preview on. */
package androidx.camera.core;

import java.util.concurrent.Future;

/**
 * A surface request. e is the future that completes when the surface is no longer used;
 * nested c_2 is the result a request ends with.
 */
public class q_2 {
    public final Future<?> e;

    public q_2(Future<?> e) {
        this.e = e;
    }

    /** Told when the transformation info changes. */
    public interface e_2 {
        void a(d_2 info);
    }

    /** Transformation info of the surface: crop rect and rotation. */
    public static class d_2 {
        public final android.graphics.Rect cropRect;
        public final int rotationDegrees;

        public d_2(android.graphics.Rect cropRect, int rotationDegrees) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
        }
    }

    /** How a surface request ended (code 0 used, 1 not used, 2 replaced, 3 invalid). */
    public static final class c_2 {
        public final int code;

        public c_2(int code) {
            this.code = code;
        }
    }
}
