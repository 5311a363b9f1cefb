/*
 * Runnable that CaptureAndProcessCallback posts to the UI thread on failure: it shows a short
 * error toast, then asks the activity to restart the camera with the listener's stored provider.
 */
package in.coral.met;

import android.widget.Toast;

public final class AltCapturePictureErrorToast implements Runnable {
  public final CaptureAndProcessCallback callback;
  
  public AltCapturePictureErrorToast(CaptureAndProcessCallback captureCallback) {
    this.callback = captureCallback;
  }
  
  @Override
  public void run() {
    Toast.makeText(this.callback.clickListener.activity, "Error taking picture!", 
        0).show();
    this.callback.clickListener.activity.startCameraOrAsk(this.callback.clickListener.cameraProvider);
  }
}
