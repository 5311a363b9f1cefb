/*
 * Completion listener for a recognition task: once the task ends, in success or failure, it closes
 * the image proxy it was built with and writes a debug log line.
 */
package in.coral.met;

import android.util.Log;

import app.vision.RecognitionResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ImageAnalysisCompleteListener implements OnCompleteListener<RecognitionResult> {
  public final androidx.camera.core.j_2 imageProxy;
  
  public ImageAnalysisCompleteListener(androidx.camera.core.j_2 imageProxy) {
    this.imageProxy = imageProxy;
  }
  
  @Override
  public void onComplete(Task<RecognitionResult> task) {
    // Closing on completion rather than on success releases the frame even when recognition fails.
    this.imageProxy.close();
    Log.d("LLLL", "6CCCCC");
  }
}
