/** Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (obfuscated name c_2): binding records the use cases on a camera with no device behind it and feeds an analysis one frame of the picture. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.s_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide camera provider. b(context) is getInstance, a(owner, selector, useCases) is
 * bindToLifecycle, c() is unbindAll. No camera device is opened: bound use cases get a camera
 * whose control keeps what it is asked; a bound analysis gets one frame of the picture.
 */
public class c_2 {
    /** Lock of the provider. */
    public final Object a = new Object();
    /** Completes when the provider is ready; it is ready from the start. */
    public final u.b_2<Void> c = u.b_2.Done.of(null);
    /** The use cases bound now. */
    public final List<s_2> boundUseCases = new ArrayList<>();

    /** The provider, as a completed future. */
    public static u.b_2<ProcessCameraProvider> b(Context context) {
        return ProcessCameraProvider.getInstance(context);
    }

    /** Binds the use cases to a camera chosen by the selector and returns that camera. */
    public p.g_2 a(LifecycleOwner owner, p.o_2 selector, s_2... useCases) {
        p.g_2 camera = new p.g_2(new CameraInfo(selector));
        synchronized (a) {
            for (s_2 useCase : useCases) {
                useCase.camera = camera;
                if (!boundUseCases.contains(useCase)) {
                    boundUseCases.add(useCase);
                }
            }
        }
        for (s_2 useCase : useCases) {
            if (useCase instanceof androidx.camera.core.e_2) {
                ((androidx.camera.core.e_2) useCase).deliverFrame();
            }
        }
        return camera;
    }

    /** Unbinds every use case. */
    public void c() {
        synchronized (a) {
            for (s_2 useCase : boundUseCases) {
                useCase.A();
            }
            boundUseCases.clear();
        }
    }
}
