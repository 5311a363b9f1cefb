/** Stand-in for CameraX's ProcessingCaptureSession (obfuscated name app.dispatch.c2_2). */
package app.dispatch;

import java.util.List;

public final class c2_2 {
    /** Session processor. */
    public final Processor a;
    /** The capture session. */
    public final g1_2 d;
    /** Session config waiting to be applied, or null. */
    public androidx.camera.core.impl.q_2 f;
    /** The processor's session once started. */
    public s0_2 g;
    /** Source of the output surfaces. */
    public final SurfaceSource h;
    /** State: 2 = session configured, 3 = processor started. */
    public int i_4;
    /** Capture request waiting for the start, or null. */
    public androidx.camera.core.impl.d_2 j_3;

    public c2_2(Processor processor, g1_2 captureSession, SurfaceSource surfaces) {
        this.a = processor;
        this.d = captureSession;
        this.h = surfaces;
    }

    /** Keeps config as the session config to apply. */
    public void g(androidx.camera.core.impl.q_2 config) {
        this.f = config;
    }

    /** Keeps the first request while the processor has not started; there is no device to send to. */
    public void e(List requests) {
        if (i_4 != 3 && requests != null && !requests.isEmpty()) {
            j_3 = (androidx.camera.core.impl.d_2) requests.get(0);
        }
    }

    /** Session processor. */
    public interface Processor {
        /** Tells the processor the capture session started. */
        void g();
    }

    /** Output surfaces of the session. */
    public interface SurfaceSource {
        List b();
    }
}
