/** Stand-in for Firebase components' Provider (obfuscated name na.b_2). */
package na;

/**
 * Supplies an instance of T.
 */
public interface b_2<T> {

    T get();
}
