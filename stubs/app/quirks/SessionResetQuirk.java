/** Stand-in for a CameraX device quirk (invented name app.quirks.SessionResetQuirk): a session must be reset before it is reused. */
package app.quirks;

/**
 * A device quirk: a session must be reset before it is reused.
 */
public class SessionResetQuirk {
}
