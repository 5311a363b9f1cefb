/*
 * Callback that CaptureClickListener hands to the activity's imageCapture. Method a saves the
 * image to capturedImageFile, closes it and rewrites the file from a rotated bitmap. It then
 * stores captureScanData's result, posts a ScanMeterUpdateTask to the UI thread and resets zoom.
 * Method b reports the exception and posts CapturePictureErrorToast.
 */
package in.coral.met;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;

import app.listeners.ScanMeterUpdateTask;
import app.reporting.ErrorReporter;
import app.util.BitmapUtils;

public final class ImageCaptureCallback extends androidx.camera.core.h_2.i_2 {
  public final CaptureClickListener clickListener;
  
  public ImageCaptureCallback(CaptureClickListener clickListener) {
    this.clickListener = clickListener;
  }
  
  @Override
  public void a(androidx.camera.core.j_2 image) {
    boolean picSaved = BitmapUtils.saveImageProxy(image, this.clickListener.activity.capturedImageFile);
    image.close();
    if (picSaved) {
      try {
        Bitmap bitmap = BitmapUtils.loadRotatedBitmap(this.clickListener.activity, this.clickListener.activity.capturedImageFile.getAbsolutePath());
        BitmapUtils.saveBitmapAsJpeg(this.clickListener.activity.capturedImageFile, bitmap, 90);
      } catch (Exception e) {
        // A failed rewrite is only reported; unlike a failed save, scanning still goes ahead on
        // the file as first saved.
        androidx.activity.AppHelpers.printAndReport(e, e);
      } 
      // Runs on the callback's thread; only the display update is moved to the UI thread.
      this.clickListener.activity.scanResult = this.clickListener.activity.captureScanData();
      this.clickListener.activity.runOnUiThread(new ScanMeterUpdateTask(this.clickListener.activity));
      // Zoom is reset to 0 only when both cameraControl and imageCapture exist; the
      // SwitchTaskRunnable runs on backgroundExecutor once setLinearZoom's future completes.
      if (this.clickListener.activity.cameraControl != null && this.clickListener.activity.imageCapture != null)
        this.clickListener.activity.cameraControl.getControl().setLinearZoom(0.0F).addListener(
            new androidx.activity.SwitchTaskRunnable(this.clickListener.activity, 17), 
            this.clickListener.activity.backgroundExecutor); 
    } else {
      // Save failure shows a toast only; no scan data is captured and zoom stays as it was.
      this.clickListener.activity.runOnUiThread(new SavePictureFailedToast(this));
    } 
  }
  
  @Override
  public void b(ImageCaptureException exception) {
    ErrorReporter.getInstance().report(exception);
    // The toast posted here also restarts the camera through the click listener's provider.
    this.clickListener.activity.runOnUiThread(new CapturePictureErrorToast(this));
  }
}
