/** Stand-in for androidx.camera.core.impl.Quirks (invented name app.camera.QuirkSet): the device quirks that apply. */
package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The quirks of a device, looked up by class.
 */
public class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The quirk of that class, or null. */
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    /** Whether a quirk of that class, or of a subclass, applies. */
    public boolean contains(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
