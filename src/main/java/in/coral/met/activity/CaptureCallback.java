package in.coral.met.activity;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import reporting.ErrorReporter;
import app.util.BitmapUtils;

/**
 * Runs on the camera executor. It writes the capture to photoFile, re-saves it upright, then
 * processes it off the UI thread.
 */
public final class CaptureCallback extends ImageCapture.OnImageCapturedCallback {

    public final CaptureClickListener listener;

    public CaptureCallback(CaptureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCaptureSuccess(@NonNull ImageProxy image) {
        // save captured image
        boolean result = BitmapUtils.saveImageProxy(image, listener.activity.photoFile);
        // Closed right after saving so the buffer is freed for the next capture.
        image.close();

        if (result) {

            try {
                Bitmap bitmap = BitmapUtils.loadRotatedBitmap(listener.activity, listener.activity.photoFile.getAbsolutePath());
                // Overwrites the same file with the rotation applied, at quality 90.
                BitmapUtils.saveBitmapAsJpeg(listener.activity.photoFile, bitmap, 90);
                Log.d("IMage","Captured");
            } catch (Exception e) {
                androidx.activity.m_2.x(e, e);
            }

            listener.activity.processCapturedImage();
        } else {
            // Toasts need the UI thread.
            listener.activity.runOnUiThread(new SaveErrorRunnable(this));
        }
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        ErrorReporter.getInstance().report(exception);
        listener.activity.runOnUiThread(new CaptureErrorRunnable(this));
    }
}
