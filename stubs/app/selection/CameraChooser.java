/** Stand-in for androidx.camera.core.CameraSelector (invented name app.selection.CameraChooser): see p.o_2. */
package app.selection;

import java.util.LinkedHashSet;

/**
 * Chooses a camera by its filters.
 */
public class CameraChooser extends p.o_2 {
    public CameraChooser(LinkedHashSet<? extends p.l_2> filters) {
        super(filters);
    }
}
