package app.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of a background task, by kind: 20 is a failed barcode scan of a camera frame, which is
 * logged; the frame's complete listener still runs.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 20) {
            Log.w("BarcodeScan", "barcode scan failed", e);
        } else {
            Log.w("Task", "task " + kind + " failed", e);
        }
    }
}
