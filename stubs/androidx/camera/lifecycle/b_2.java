/** Stand-in for the ProcessCameraProvider start-up callback (obfuscated name androidx.camera.lifecycle.b_2): completes the provider's future with the runtime's start-up outcome. */
package androidx.camera.lifecycle;

import chain.FutureUtils;

import concurrent.FutureAdapter;

/**
 * Told how the camera runtime's start-up ended; passes the outcome on to the completer.
 */
public class b_2 implements FutureUtils.Callback<Object> {
    public final camera.CameraRuntime runtime;
    public final FutureAdapter.CompleterCallback completer;

    public b_2(camera.CameraRuntime runtime, FutureAdapter.CompleterCallback completer) {
        this.runtime = runtime;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object value) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable error) {
        completer.setException(error);
    }
}
