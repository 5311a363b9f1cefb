/** Stand-in for CameraX's session-processor capture session (obfuscated name app.dispatch.s0_2). */
package app.dispatch;

import java.util.ArrayList;

public final class s0_2 {
    public final g1_2 captureSession;
    public final ArrayList outputSurfaces;

    public s0_2(g1_2 captureSession, ArrayList outputSurfaces) {
        this.captureSession = captureSession;
        this.outputSurfaces = outputSurfaces;
    }
}
