/** Stand-in for a CameraX shutter callback (invented name shutter.ShutterCallback). */
package shutter;

/**
 * Told when the shutter fires.
 */
public interface ShutterCallback {
    void onShutter();
}
