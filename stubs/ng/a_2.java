/** Stand-in for the Android main-dispatcher factory of kotlinx-coroutines (obfuscated name ng.a_2), listed by the service loader. */
package ng;

/**
 * Factory entry for the main dispatcher; it carries no state.
 */
public final class a_2 implements kotlinx.coroutines.internal.j_2 {
}
