/** Stand-in for androidx.camera.core.CameraFilter (CameraX, real name): see p.l_2. */
package androidx.camera.core;

/**
 * A camera filter.
 */
public interface CameraFilter extends p.l_2 {
}
