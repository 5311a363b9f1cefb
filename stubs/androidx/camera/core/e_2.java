/** Stand-in for androidx.camera.core.ImageAnalysis (obfuscated name e_2): once bound, feeds its analyzer one frame of the camera stand-in's picture (see h_2). */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * The analysis use case. z(executor, analyzer) is setAnalyzer.
 */
public class e_2 extends s_2 {
    /** Frame size asked for, or null for the default. */
    public final Size targetResolution;
    public Executor executor;
    public a_2 analyzer;

    public e_2(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /** Sets the analyzer and the executor it runs on. */
    public void z(Executor executor, a_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Feeds the analyzer one frame of the picture the camera sees, on the analyzer's executor;
     * the camera provider calls it when the use case is bound.
     */
    public void deliverFrame() {
        if (analyzer == null || executor == null) {
            return;
        }
        final byte[] jpeg;
        try {
            jpeg = h_2.picture();
        } catch (java.io.IOException e) {
            return;
        }
        final a_2 target = analyzer;
        executor.execute(() -> {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap != null) {
                target.b(new PictureFrame(new PictureImage(bitmap)));
            }
        });
    }

    /** A media image holding a decoded picture. */
    public static final class PictureImage extends android.media.Image {
        public final android.graphics.Bitmap bitmap;

        PictureImage(android.graphics.Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.FLEX_RGBA_8888;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[0];
        }

        @Override
        public void close() {
        }
    }

    /** An analysis frame of a picture, upright. */
    static final class PictureFrame extends app.callback.CameraFrame {
        private final PictureImage image;

        PictureFrame(PictureImage image) {
            super(new ImageProxy.Info() {
                @Override
                public app.tags.TagStore a() {
                    return null;
                }

                @Override
                public int c() {
                    return 0;
                }
            });
            this.image = image;
        }

        @Override
        public void close() {
        }

        @Override
        public ImageProxy.PlaneProxy[] getPlanes() {
            return new ImageProxy.PlaneProxy[0];
        }

        @Override
        public android.media.Image g0() {
            return image;
        }
    }

    /** Receives frames to analyze; each frame must be closed when done. */
    public interface a_2 {
        /** Analyzes a frame; by default as any other frame. */
        default void b(app.callback.CameraFrame frame) {
            b((p.x0_2) frame);
        }

        /** Analyzes a frame; the default only closes it. */
        default void b(p.x0_2 frame) {
            frame.close();
        }

        /** Called when the analyzer is no longer used. */
        void c();
    }

    /** Builder of the use case. */
    public static class c_2 {
        public Size targetResolution;

        /** Sets the frame size asked for. */
        public c_2 d(Size size) {
            this.targetResolution = size;
            return this;
        }

        /** Builds the use case. */
        public e_2 c() {
            return new e_2(targetResolution);
        }
    }
}
