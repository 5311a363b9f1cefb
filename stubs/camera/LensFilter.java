/** Stand-in for androidx.camera.core.CameraFilter (invented name camera.LensFilter): see p.l_2. */
package camera;

/**
 * A camera filter.
 */
public interface LensFilter extends p.l_2 {
}
