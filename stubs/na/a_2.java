/** Stand-in for Firebase components' Deferred (obfuscated name na.a_2): holds the handler interface. */
package na;

/**
 * A dependency that may become available later.
 */
public interface a_2<T> {

    /** Called once the dependency is available. */
    interface a_3<T> {
        void e(b_2<T> provider);
    }
}
