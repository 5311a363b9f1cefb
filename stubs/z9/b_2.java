/** Stand-in for dagger.internal.Factory (obfuscated name z9.b_2): a Provider built by generated wiring. */
package z9;

/**
 * A provider that builds its value from other providers.
 */
public interface b_2<T> extends tf.a_2<T> {
}
