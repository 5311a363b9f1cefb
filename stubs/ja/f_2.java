/** Stand-in for a dagger provider type (obfuscated name ja.f_2) passed into the in-app-messaging wiring. */
package ja;

/**
 * A provider handed in as a constructor argument.
 */
public interface f_2<T> extends tf.a_2<T> {
}
