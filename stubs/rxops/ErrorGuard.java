/** Stand-in for a reactive error guard (invented name rxops.ErrorGuard): the last step of a chain, which turns a failure into an empty result. */
package rxops;

/**
 * Shared guard instance.
 */
public enum ErrorGuard {
    INSTANCE
}
