/** Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, real name): see c_2. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.s_2;
import androidx.lifecycle.LifecycleOwner;

/**
 * The process-wide camera provider under its real name.
 */
public class ProcessCameraProvider extends c_2 {
    private static ProcessCameraProvider instance;

    /** The provider, as a completed future. */
    public static synchronized u.b_2<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return u.b_2.Done.of(instance);
    }

    /** Same as a(owner, selector, useCases). */
    public p.g_2 bindToLifecycle(LifecycleOwner owner, p.o_2 selector, s_2... useCases) {
        return a(owner, selector, useCases);
    }
}
