/*
 * Callback handed to the activity's imageCapture by CaptureAndProcessClickListener, reaching the
 * activity through that listener. Method a writes the received image to capturedImageFile and
 * closes it, then loads a rotated bitmap, stores captureScanData's result and starts the activity
 * as a Runnable on a new thread. Save failures and exceptions both end in toasts posted to the UI
 * thread.
 */
package in.coral.met;

import androidx.camera.core.ImageCaptureException;

import app.reporting.ErrorReporter;
import app.util.BitmapUtils;

public final class CaptureAndProcessCallback extends androidx.camera.core.h_2.i_2 {
  public final CaptureAndProcessClickListener clickListener;
  
  public CaptureAndProcessCallback(CaptureAndProcessClickListener clickListener) {
    this.clickListener = clickListener;
  }
  
  @Override
  public void a(androidx.camera.core.j_2 image) {
    boolean picSaved = BitmapUtils.saveImageProxy(image, this.clickListener.activity.capturedImageFile);
    // Closed whether or not the save worked, so the image is released before any decoding starts.
    image.close();
    if (picSaved) {
      try {
        this.clickListener.activity.scaledBitmap = BitmapUtils.loadRotatedBitmap(this.clickListener.activity, this.clickListener.activity.capturedImageFile.getAbsolutePath());
        this.clickListener.activity.scanResult = this.clickListener.activity.captureScanData();
        (new Thread(this.clickListener.activity)).start();
        // Runs after the worker thread has started, so the thread and this quality-90 rewrite of
        // the same file overlap in time.
        BitmapUtils.saveBitmapAsJpeg(this.clickListener.activity.capturedImageFile, this.clickListener.activity.scaledBitmap, 90);
      } catch (Exception e) {
        // Any exception from loading, scanning or rewriting is reported, and the toast posted next
        // also restarts the camera.
        androidx.activity.AppHelpers.printAndReport(e, e);
        this.clickListener.activity.runOnUiThread(new AltCapturePictureErrorToast(this));
      } 
    } else {
      this.clickListener.activity.runOnUiThread(new AltSavePictureFailedToast(this));
    } 
  }
  
  @Override
  public void b(ImageCaptureException exception) {
    // Reported first, then the UI-thread toast restarts the camera.
    ErrorReporter.getInstance().report(exception);
    this.clickListener.activity.runOnUiThread(new AltCapturePictureErrorToast(this));
  }
}
