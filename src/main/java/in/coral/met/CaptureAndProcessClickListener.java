/*
 * Click handler that cancels the activity's idle timer if one is set, allocates a fresh image file
 * and hands a CaptureAndProcessCallback to the activity's imageCapture on ioExecutor.
 */
package in.coral.met;

import android.view.View;

import app.util.BitmapUtils;

public final class CaptureAndProcessClickListener implements View.OnClickListener {
  public final ScanMeterActivity activity;
  
  public final androidx.camera.lifecycle.c_2 cameraProvider;
  
  public CaptureAndProcessClickListener(ScanMeterActivity activity, androidx.camera.lifecycle.c_2 cameraProvider) {
    this.activity = activity;
    this.cameraProvider = cameraProvider;
  }
  
  @Override
  public void onClick(View view) {
    if (this.activity.idleTimer != null)
      this.activity.idleTimer.cancel(); 
    // Assigned before the request because the callback reads activity.capturedImageFile when the
    // image arrives.
    this.activity.capturedImageFile = BitmapUtils.createScanImageFile("meter_uf", "bigImg");
    this.activity.imageCapture.H(
        this.activity.ioExecutor, 
        new CaptureAndProcessCallback(this));
  }
}
