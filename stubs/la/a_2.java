/** Stand-in for the in-app-messaging Clock (obfuscated name la.a_2). */
package la;

/**
 * Source of the current time.
 */
public interface a_2 {

    /** Current time in milliseconds. */
    long a();
}
