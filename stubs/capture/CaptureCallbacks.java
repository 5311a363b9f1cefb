/** Stand-in for a CameraX capture callback (invented name capture.CaptureCallbacks). */
package capture;

/**
 * Told when a capture has been taken.
 */
public interface CaptureCallbacks {
    void onCaptured();
}
