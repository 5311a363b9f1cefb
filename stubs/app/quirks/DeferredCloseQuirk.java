/** Stand-in for a CameraX device quirk (invented name app.quirks.DeferredCloseQuirk): closing a capture session must wait for the previous one. */
package app.quirks;

/**
 * A device quirk: closing a capture session must wait for the previous one.
 */
public class DeferredCloseQuirk {
}
