/** Stand-in for a CameraX analyzer holder (obfuscated name core.g_2): keeps at most one frame waiting for analysis. */
package androidx.camera.core;

/**
 * Holds the frame waiting for analysis in v and the frame being analysed in w, under the lock
 * u_3. f(frame) analyses a frame; the stand-in has no analyzer here, so the frame is closed.
 */
public class g_2 {
    public final Object u_3 = new Object();
    /** The frame waiting for analysis, or null. */
    public j_2 v;
    /** The frame being analysed, or null. */
    public Object w;

    /** Analyses the frame; with no analyzer it is only released. */
    public void f(j_2 image) {
        image.close();
    }
}
