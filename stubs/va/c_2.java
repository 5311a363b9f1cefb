/** Stand-in for Firebase's global library-version registrar (obfuscated name va.c_2): one shared instance in field b. */
package va;

import java.util.HashSet;
import java.util.Set;

/**
 * Library versions registered by name.
 */
public class c_2 {

    /** Shared instance; created on first use by the caller. */
    public static volatile c_2 b;

    public final Set<d_2> versions = new HashSet<>();
}
