/*
 * Checks the activity type in a fixed order: bill PDF extract first, then bill reduction, and any
 * other screen is treated as the Bijlee Amrit game. Success and error both take this same
 * dispatch, and only UI feedback is posted back to the main thread.
 */
package in.coral.met.activity;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import java.io.File;

import reporting.ErrorReporter;
import app.util.BitmapUtils;

/**
 * Handles one shot of a CaptureClickListener on the activity's executor thread; user feedback is
 * posted to the main thread. For the Bijlee Amrit game and the bill reduction screen it writes
 * the capture to photoFile, re-saves it upright, then processes it off the UI thread. For the
 * bill PDF extract it saves the captured frame to the activity's capturedFile before
 * recognition.
 */
public final class CaptureCallback extends ImageCapture.OnImageCapturedCallback {

    /**
     * Gives access to the activity that started the shot, through listener.activity; the error
     * runnables reach the same activity for their toasts.
     */
    public final CaptureClickListener listener;

    public CaptureCallback(CaptureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCaptureSuccess(@NonNull ImageProxy image) {
        if (listener.activity instanceof BillExtractPdfActivity) {
            BillExtractPdfActivity activity = (BillExtractPdfActivity) listener.activity;
            // On a successful save the proxy is handed to processImage still open; it is closed
            // here only when the save fails.
            if (BitmapUtils.saveImageProxy(image, activity.capturedFile)) {
                try {
                    activity.processImage(image);
                } catch (Exception e) {
                    androidx.activity.AppHelpers.printAndReport(e, e);
                }
            } else {
                image.close();
            }
            return;
        }
        if (listener.activity instanceof BillReductionActivity) {
            BillReductionActivity act = (BillReductionActivity) listener.activity;
            boolean success = BitmapUtils.saveImageProxy(image, act.photoFile);
            // Closed right after saving, whatever the outcome, so the camera frame is released
            // before the slower reload and re-encode.
            image.close();
            if (success) {
                try {
                    Bitmap bitmap = BitmapUtils.loadRotatedBitmap(act, act.photoFile.getAbsolutePath());
                    File file = act.photoFile;
                    // Overwrites photoFile with the upright JPEG at quality 90; if loading throws,
                    // the file saved from the frame is left as it is.
                    BitmapUtils.saveBitmapAsJpeg(file, bitmap, 90);
                    Log.d("IMage", "Captured");
                } catch (Exception e) {
                    androidx.activity.AppHelpers.printAndReport(e, e);
                }
                // Runs even when re-saving failed, as long as the first save worked.
                act.saveCapturedImage();
            } else {
                act.runOnUiThread(new SaveErrorRunnable(this));
            }
            return;
        }
        BijleeAmritGameActivity activity = (BijleeAmritGameActivity) listener.activity;
        // save captured image
        boolean result = BitmapUtils.saveImageProxy(image, activity.photoFile);
        // Released as soon as it has been written; everything after this reads the file, not the
        // frame.
        image.close();

        if (result) {

            try {
                Bitmap bitmap = BitmapUtils.loadRotatedBitmap(activity, activity.photoFile.getAbsolutePath());
                BitmapUtils.saveBitmapAsJpeg(activity.photoFile, bitmap, 90);
                Log.d("IMage","Captured");
            } catch (Exception e) {
                androidx.activity.AppHelpers.printAndReport(e, e);
            }

            // Still on the capture executor, so decoding in processCapturedImage stays off the
            // main thread.
            activity.processCapturedImage();
        } else {
            // On a failed save nothing is processed, and only a toast tells the user.
            activity.runOnUiThread(new SaveErrorRunnable(this));
        }
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        if (listener.activity instanceof BillExtractPdfActivity) {
            a9.e_2.a().b(exception);
            listener.activity.runOnUiThread(new CaptureErrorToast(this));
            return;
        }
        if (listener.activity instanceof BillReductionActivity) {
            a9.e_2.a().b(exception);
            listener.activity.runOnUiThread(new CaptureErrorRunnable(this));
            return;
        }
        ErrorReporter.getInstance().report(exception);
        listener.activity.runOnUiThread(new CaptureErrorRunnable(this));
    }
}
