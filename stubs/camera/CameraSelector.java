/** Stand-in for androidx.camera.core.CameraSelector (invented name camera.CameraSelector): see p.o_2. */
package camera;

import java.util.LinkedHashSet;

/**
 * Chooses a camera by its filters.
 */
public class CameraSelector extends p.o_2 {
    public CameraSelector(LinkedHashSet<CameraFilter> filters) {
        super(filters);
    }
}
