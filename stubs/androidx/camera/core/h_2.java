/** Stand-in for androidx.camera.core.ImageCapture (obfuscated name h_2): there is no camera device, so a capture hands on a picture from a file (system property met.camera.image) or a plain generated one. */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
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

    /** Takes a picture; the callback gets the frame, or an error when the use case is unbound. */
    public void H(Executor executor, final i_2 callback) {
        if (camera == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.b(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null));
                }
            });
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] jpeg;
                try {
                    jpeg = picture();
                } catch (IOException e) {
                    callback.b(new ImageCaptureException(ERROR_INVALID_CAMERA, e.getMessage(), e));
                    return;
                }
                callback.a(new JpegFrame(jpeg));
            }
        });
    }

    /** The JPEG bytes of the picture a capture (and the preview and analysis) hands on. */
    public static byte[] picture() throws IOException {
        String path = System.getProperty("met.camera.image");
        if (path != null && !path.isEmpty()) {
            return Files.readAllBytes(Paths.get(path));
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A captured JPEG frame: one plane holding the encoded picture, upright. */
    static final class JpegFrame implements j_2 {
        private final ByteBuffer buffer;

        JpegFrame(byte[] jpeg) {
            buffer = ByteBuffer.wrap(jpeg);
        }

        @Override
        public void close() {
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{() -> buffer};
        }

        @Override
        public android.media.Image g0() {
            return null;
        }

        @Override
        public Info W() {
            return new Info() {
                @Override
                public app.tags.TagStore a() {
                    return null;
                }

                @Override
                public int c() {
                    return 0;
                }
            };
        }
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
