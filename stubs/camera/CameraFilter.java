/** Stand-in for androidx.camera.core.CameraFilter (invented name camera.CameraFilter): see p.l_2. */
package camera;

/**
 * A camera filter.
 */
public interface CameraFilter extends p.l_2 {
}
