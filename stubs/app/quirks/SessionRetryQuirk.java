/** Stand-in for a CameraX device quirk (invented name app.quirks.SessionRetryQuirk): opening a session may have to be retried. */
package app.quirks;

/**
 * A device quirk: opening a session may have to be retried.
 */
public class SessionRetryQuirk {
}
