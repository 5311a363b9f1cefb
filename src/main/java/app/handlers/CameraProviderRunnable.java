package app.handlers;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import in.coral.met.activity.BillExtractPdfActivity;

/**
 * Runs when the camera provider of the bill capture screen is ready: binds the camera use cases
 * to the screen. A provider that failed is logged and nothing is bound.
 */
public final class CameraProviderRunnable implements Runnable {
    public final BillExtractPdfActivity activity;
    public final u.b_2 future;

    public CameraProviderRunnable(BillExtractPdfActivity activity, u.b_2 future) {
        this.activity = activity;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            activity.bindCamera((ProcessCameraProvider) future.get());
        } catch (Exception e) {
            Log.e("BillExtractPdf", "camera provider unavailable", e);
        }
    }
}
