/*
 * Logs completion and closes the ImageProxy it was given when the recognition Task finishes,
 * whether it succeeded or failed, so the proxy is released either way.
 */
package in.coral.met.activity;

import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class ImageCloseListener implements OnCompleteListener<vb.a_2> {
    private final ImageProxy imageProxy;

    ImageCloseListener(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task<vb.a_2> task) {
        Log.d("PermissionCheck", "task complete");
        imageProxy.close();
    }
}
