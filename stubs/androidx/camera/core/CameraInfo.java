/** Stand-in for androidx.camera.core.CameraInfo (CameraX): what is known of a bound camera. */
package androidx.camera.core;

/**
 * Information on a bound camera: the selector it was chosen with.
 */
public class CameraInfo {
    public final p.o_2 selector;

    public CameraInfo(p.o_2 selector) {
        this.selector = selector;
    }
}
