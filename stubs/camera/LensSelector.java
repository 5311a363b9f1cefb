/** Stand-in for androidx.camera.core.CameraSelector (invented name camera.LensSelector): see p.o_2. */
package camera;

import java.util.LinkedHashSet;

/**
 * Chooses a camera by its filters.
 */
public class LensSelector extends p.o_2 {
    public LensSelector(LinkedHashSet<LensFilter> filters) {
        super(filters);
    }
}
