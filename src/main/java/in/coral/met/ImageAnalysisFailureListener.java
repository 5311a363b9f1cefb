/*
 * Failure listener that only writes the exception to the debug log; it neither rethrows nor
 * reports it.
 */
package in.coral.met;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ImageAnalysisFailureListener implements OnFailureListener {
  @Override
  public void onFailure(Exception e) {
    Log.d("LLLL", "5FFF" + e);
  }
}
