/** Stand-in for a CameraX value holder (invented name app.preview.LegacyHolder). */
package app.preview;

/**
 * A value passed to a preview controller.
 */
public class LegacyHolder {
}
