package in.coral.met.activity;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import app.util.BitmapUtils;

/**
 * Runs on captureExecutor. It saves the captured frame to the activity's capturedFile before
 * recognition.
 */
final class CaptureCallback extends ImageCapture.OnImageCapturedCallback {
    protected final CaptureClickListener clickListener;

    CaptureCallback(CaptureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        CaptureClickListener listener = clickListener;
        // Recognition runs only when the frame was saved. When saving fails, processImage is
        // skipped.
        if (BitmapUtils.saveImageProxy(image, listener.activity.capturedFile)) {
            try {
                listener.activity.processImage(image);
            } catch (Exception e) {
                androidx.activity.m_2.x(e, e);
            }
        }
    }

    @Override
    public final void onError(ImageCaptureException exc) {
        // The error is passed on, then a toast is shown on the UI thread.
        a9.e_2.a().b(exc);
        CaptureClickListener listener = clickListener;
        listener.activity.runOnUiThread(new CaptureErrorToast(this));
    }
}
