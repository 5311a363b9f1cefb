/** Stand-in for Firebase components' ComponentContainer (obfuscated name y8.s_2): looks up registered components. */
package y8;

import java.util.Set;

/**
 * Container the factories read their dependencies from.
 */
public interface s_2 {

    /** All registered components of the type; empty when none. */
    Set h(Class<?> type);
}
