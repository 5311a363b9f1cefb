/** Stand-in for a CameraX device quirk (invented name app.quirks.RequestOrderQuirk): capture requests must be sent in a fixed order. */
package app.quirks;

/**
 * A device quirk: capture requests must be sent in a fixed order.
 */
public class RequestOrderQuirk {
}
