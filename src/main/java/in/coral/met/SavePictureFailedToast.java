/*
 * Runnable that ImageCaptureCallback posts to the UI thread when the frame could not be saved; it
 * only shows a short toast and leaves the camera as it is.
 */
package in.coral.met;

import android.widget.Toast;

public final class SavePictureFailedToast implements Runnable {
  public final ImageCaptureCallback imageCaptureCallback;
  
  public SavePictureFailedToast(ImageCaptureCallback imageCaptureCallback) {
    this.imageCaptureCallback = imageCaptureCallback;
  }
  
  @Override
  public void run() {
    Toast.makeText(this.imageCaptureCallback.clickListener.activity, "Unable to save picture!", 
        0).show();
  }
}
