/*
 * Runnable that ImageCaptureCallback posts to the UI thread when capture fails: it shows a short
 * error toast, then asks the activity to restart the camera with the click listener's provider.
 */
package in.coral.met;

import android.widget.Toast;

public final class CapturePictureErrorToast implements Runnable {
  public final ImageCaptureCallback imageCaptureCallback;
  
  public CapturePictureErrorToast(ImageCaptureCallback imageCaptureCallback) {
    this.imageCaptureCallback = imageCaptureCallback;
  }
  
  @Override
  public void run() {
    Toast.makeText(this.imageCaptureCallback.clickListener.activity, "Error taking picture!", 
        0).show();
    this.imageCaptureCallback.clickListener.activity.startCameraOrAsk(this.imageCaptureCallback.clickListener.cameraProvider);
  }
}
