package callbacks;

import com.google.common.util.concurrent.ListenableFuture;

import camera.CameraRuntime;
import chain.ChainedFuture;

/**
 * Camera start-up step, by kind: 1 runs once the camera provider is ready and marks the camera
 * runtime initialized. The result completes at once.
 */
public final class InitFunction implements ChainedFuture.AsyncTransform<Object, Void> {
    public final CameraRuntime runtime;
    public final int kind;

    public InitFunction(CameraRuntime runtime, int kind) {
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        if (kind == 1) {
            runtime.initialized = true;
        }
        return u.b_2.Done.of(null);
    }
}
