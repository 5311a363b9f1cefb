/** Stand-in for Firebase's user-agent publisher (obfuscated name va.b_2): builds the user-agent text from the known library versions. */
package va;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Lists library versions as "name/version" words separated by spaces.
 */
public class b_2 {

    public final Set components;
    public final c_2 registry;

    public b_2(Set components, c_2 registry) {
        this.components = components;
        this.registry = registry;
    }

    /** The user-agent text, e.g. "fire-core/20.0.0 fire-iam/20.1.0". */
    public String a() {
        List<String> words = new ArrayList<>();
        add(words, components);
        if (registry != null) {
            synchronized (registry.versions) {
                add(words, registry.versions);
            }
        }
        return String.join(" ", words);
    }

    private static void add(List<String> words, Collection<?> versions) {
        if (versions == null) {
            return;
        }
        for (Object o : versions) {
            if (o instanceof d_2) {
                d_2 v = (d_2) o;
                words.add(v.name + "/" + v.version);
            }
        }
    }
}
