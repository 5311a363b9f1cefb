/*
 * Continues after the detector task for a camera frame completes. The detection list and the
 * task's success are never read, so the branch depends only on Build.VERSION.SDK_INT. Either the
 * frame and scan result go to processFrame or the frame is closed.
 */
package app.listeners;

import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.coral.met.ScanMeterActivity;

import java.util.List;

/**
 * Once detection has finished, hands the frame to the activity for processing;
 * on API 24 and below the frame is only closed.
 */
public final class ScanResultListener implements OnCompleteListener<List<nb.a_2>> {
    public final ScanMeterActivity activity;
    public final qb.a_2 scanResult;
    public final androidx.camera.core.j_2 imageProxy;

    public ScanResultListener(ScanMeterActivity activity, qb.a_2 scanResult, p.x0_2 imageProxy) {
        this.activity = activity;
        this.scanResult = scanResult;
        this.imageProxy = imageProxy;
    }

    @Override
    public void onComplete(Task<List<nb.a_2>> detectorResult) {
        int i = Build.VERSION.SDK_INT;
        androidx.camera.core.j_2 imageProxy = this.imageProxy;
        try {
            if (i > 24) {
                activity.processFrame(scanResult, imageProxy);
            } else {
                imageProxy.close();
            }
        } catch (Exception e) {
            // Any exception from processing or closing is handed to a9.e_2.a().b, so onComplete
            // itself does not throw.
            a9.e_2.a().b(e);
        }
    }
}
