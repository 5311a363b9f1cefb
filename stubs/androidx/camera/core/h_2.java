/** Stand-in for androidx.camera.core.ImageCapture (obfuscated name h_2): there is no camera device, so a capture fails through the callback. */
package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * The still-capture use case. H(executor, callback) is takePicture: no frame is ever delivered
 * by the stand-in; the callback's error path gets an ImageCaptureException on the executor.
 */
public class h_2 extends s_2 {
    /** Error code of a capture without a usable camera. */
    public static final int ERROR_INVALID_CAMERA = 4;

    /** Defaults of the use case. */
    public static final f_2 F = new f_2();

    /** Display rotation the pictures are taken for. */
    public final int targetRotation;

    public h_2(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    /** Takes a picture; the callback is told on the executor that no camera could take it. */
    public void H(Executor executor, final i_2 callback) {
        final String message = camera == null ? "Not bound to a valid Camera" : "No camera device to capture from";
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.b(new ImageCaptureException(ERROR_INVALID_CAMERA, message, null));
            }
        });
    }

    /** Defaults of the use case; the stand-in has none to offer. */
    public static final class f_2 {
    }

    /** Builder of the use case. */
    public static class e_2 {
        /** Options set on the builder. */
        public final androidx.camera.core.impl.m_2 a = androidx.camera.core.impl.m_2.B();
        public int targetRotation;

        /** Sets the display rotation the pictures are taken for. */
        public e_2 e(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        /** Keeps the default capture mode; the stand-in has no other. */
        public e_2 d() {
            return this;
        }

        /** Builds the use case. */
        public h_2 c() {
            return new h_2(targetRotation);
        }
    }

    /** Callback of a capture: a(frame) on success, b(error) on failure. */
    public abstract static class i_2 {
        /** The captured frame; the default only closes it. */
        public void a(j_2 image) {
            image.close();
        }

        /** The capture failed. */
        public void b(ImageCaptureException exception) {
        }
    }

    /** A capture request handed to the config callback; the stand-in makes none. */
    public static class k_2 {
    }

    /** Queue of capture requests; the stand-in holds none. */
    public static class h_3 {
        /** Runs the next queued request; there never is one. */
        public void c() {
        }

        /** Hook of the request queue. */
        public interface b_2 {
        }
    }
}
