/** Stand-in for CameraX CameraCaptureResult (invented name app.capture.CaptureResult); the stand-in camera produces none. */
package app.capture;

public class CaptureResult {
}
