/*
 * Handles a CameraX in-memory capture for the scan screen. On success it saves the image to
 * capturedImageFile and loads the rotated bitmap. It then fills scanResult and runs the activity
 * itself on a new thread. Load or scan errors are reported, a toast is shown, and the camera goes
 * back to startCameraOrAsk. A failed save shows a toast only. Capture errors take the same report,
 * toast and restart path.
 */
package in.coral.met;

import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import reporting.ErrorReporter;
import app.util.BitmapUtils;

public final class ScanCaptureCallback extends ImageCapture.OnImageCapturedCallback {

   public final ImageCapturedCallback holder;

   public ScanCaptureCallback(ImageCapturedCallback holder) {
      this.holder = holder;
   }

   @Override
   public final void onCaptureSuccess(ImageProxy image) {
      ImageCapturedCallback captureHolder = this.holder;
      boolean saved = BitmapUtils.saveImageProxy(image, captureHolder.activity.capturedImageFile);
      // The ImageProxy is closed right after saving, whatever the outcome, so CameraX can reuse
      // its buffer.
      image.close();
      ScanMeterActivity activity = captureHolder.activity;
      if(saved) {
         try {
            activity.scaledBitmap = BitmapUtils.loadRotatedBitmap(activity, activity.capturedImageFile.getAbsolutePath());
            // scanResult is set before the thread starts, so the activity's run() can read it.
            activity.scanResult = activity.captureScanData();
            (new Thread(activity)).start();
         } catch (Exception e) {
            androidx.activity.AppHelpers.printAndReport(e, e);
            ErrorReporter.getInstance().recordException(e);
            // Toasts and the camera restart go through runOnUiThread so they run on the main
            // thread whichever executor delivers this callback.
            activity.runOnUiThread(new Runnable() {
               @Override
               public final void run() {
                  Toast.makeText(captureHolder.activity, "Error taking picture!", Toast.LENGTH_SHORT).show();
                  captureHolder.activity.startCameraOrAsk(captureHolder.cameraProvider);
               }
            });
         }
      } else {
         activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               // Duration 0 is Toast.LENGTH_SHORT. No camera restart happens on this path.
               Toast.makeText(ScanCaptureCallback.this.holder.activity, "Unable to save picture!", 0).show();
            }
         });
      }

   }

   @Override
   public final void onError(ImageCaptureException exception) {
      // The exception is reported first. The toast and the camera hand-off to startCameraOrAsk
      // then run on the UI thread.
      ErrorReporter.getInstance().recordException(exception);
      this.holder.activity.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            ScanCaptureCallback callback = ScanCaptureCallback.this;
            Toast.makeText(callback.holder.activity, "Error taking picture!", Toast.LENGTH_SHORT).show();
            ImageCapturedCallback captureHolder = callback.holder;
            captureHolder.activity.startCameraOrAsk(captureHolder.cameraProvider);
         }
      });
   }
}
