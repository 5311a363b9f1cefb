/** Stand-in for javax.inject.Provider (obfuscated name tf.a_2), used by the in-app-messaging wiring. */
package tf;

/**
 * Supplies an instance of T on each get().
 */
public interface a_2<T> {

    T get();
}
