/** Stand-in for CameraX UseCaseAttachState (obfuscated name androidx.camera.core.impl.r_2): the use cases of a camera by id. */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class r_2 {
    /** Entries by use-case id. */
    public final Map<String, b_2> b = new LinkedHashMap<>();

    /** The attached entries. */
    public Collection<b_2> b() {
        List<b_2> attached = new ArrayList<>();
        for (b_2 entry : b.values()) {
            if (entry.c) {
                attached.add(entry);
            }
        }
        return attached;
    }

    /** The entries that are both attached and active. */
    public Collection<b_2> c() {
        List<b_2> active = new ArrayList<>();
        for (b_2 entry : b.values()) {
            if (entry.c && entry.d) {
                active.add(entry);
            }
        }
        return active;
    }

    /** One use case's state: c attached, d active. */
    public static class b_2 {
        public boolean c;
        public boolean d;
    }
}
