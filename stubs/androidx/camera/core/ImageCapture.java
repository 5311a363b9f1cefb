/** Stand-in for androidx.camera.core.ImageCapture (CameraX, real name): takePicture hands on to h_2.H, which delivers a picture. */
package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * The still-capture use case under its real name.
 */
public class ImageCapture extends h_2 {

    public ImageCapture(int targetRotation) {
        super(targetRotation);
    }

    /** Takes a picture; the callback gets the frame, or onError when the use case is unbound. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        H(executor, callback);
    }

    /** Builder of the use case. */
    public static class Builder extends h_2.e_2 {
        /** Sets the display rotation the pictures are taken for. */
        public Builder setTargetRotation(int rotation) {
            e(rotation);
            return this;
        }

        @Override
        public ImageCapture c() {
            return new ImageCapture(targetRotation);
        }

        public ImageCapture build() {
            return c();
        }
    }

    /** Callback of a capture, with the real method names. */
    public abstract static class OnImageCapturedCallback extends h_2.i_2 {
        /** The captured frame; the default only closes it. */
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        /** The capture failed. */
        public void onError(ImageCaptureException exception) {
        }

        @Override
        public void a(j_2 image) {
            onCaptureSuccess(image);
        }

        @Override
        public void b(ImageCaptureException exception) {
            onError(exception);
        }
    }
}
