/*
 * Runnable that CaptureAndProcessCallback posts to the UI thread when the frame could not be saved
 * to file; it only shows a short toast.
 */
package in.coral.met;

import android.widget.Toast;

public final class AltSavePictureFailedToast implements Runnable {
  public final CaptureAndProcessCallback callback;
  
  public AltSavePictureFailedToast(CaptureAndProcessCallback captureCallback) {
    this.callback = captureCallback;
  }
  
  @Override
  public void run() {
    Toast.makeText(this.callback.clickListener.activity, "Unable to save picture!", 
        0).show();
  }
}
