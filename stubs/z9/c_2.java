/** Stand-in for a dagger provider type (obfuscated name z9.c_2) passed into the in-app-messaging wiring. */
package z9;

/**
 * A provider handed in as a constructor argument.
 */
public interface c_2<T> extends b_2<T> {
}
