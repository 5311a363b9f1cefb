/*
 * Click handler that cancels any idle timer, allocates a fresh image file and passes an
 * ImageCaptureCallback to the activity's imageCapture on ioExecutor.
 */
package in.coral.met;

import android.view.View;

import app.util.BitmapUtils;

public final class CaptureClickListener implements View.OnClickListener {
  public final ScanMeterActivity activity;
  
  public final androidx.camera.lifecycle.c_2 cameraProvider;
  
  public CaptureClickListener(ScanMeterActivity activity, androidx.camera.lifecycle.c_2 cameraProvider) {
    this.activity = activity;
    // Kept so CapturePictureErrorToast can restart the camera with this same provider after a
    // failure.
    this.cameraProvider = cameraProvider;
  }
  
  @Override
  public void onClick(View view) {
    if (this.activity.idleTimer != null)
      this.activity.idleTimer.cancel(); 
    this.activity.capturedImageFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
    this.activity.imageCapture.H(
        this.activity.ioExecutor, 
        new ImageCaptureCallback(this));
  }
}
