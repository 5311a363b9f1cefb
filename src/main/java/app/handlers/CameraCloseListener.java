/*
 * Closes the held camera when the task completes, whether it succeeded or failed, because the task
 * is never read. An exception from close is passed to a9.e_2.a().b instead of propagating.
 */
package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class CameraCloseListener implements OnCompleteListener<List<nb.a_2>> {
    public final androidx.camera.core.j_2 camera;

    public CameraCloseListener(p.x0_2 camera) {
        this.camera = camera;
    }

    @Override
    public void onComplete(Task<List<nb.a_2>> task) {
        try {
            camera.close();
        } catch (Exception e) {
            a9.e_2.a().b(e);
        }
    }
}
