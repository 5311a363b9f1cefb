/** Stand-in for androidx.camera.core.impl.DeferrableSurface (CameraX): counts its users and can be closed. */
package androidx.camera.core.impl;

/**
 * A surface handed out to users. b() is decrementUseCount, a() close.
 */
public class DeferrableSurface {
    public int useCount;
    public boolean closed;

    /** One user fewer. */
    public synchronized void b() {
        if (useCount > 0) {
            useCount--;
        }
    }

    /** Closes the surface. */
    public synchronized void a() {
        closed = true;
    }
}
