/** Stand-in for a CameraX capture controller (invented name app.preview.CaptureController): handler is who takes its captures, or null. */
package app.preview;

/**
 * A capture controller.
 */
public class CaptureController {
    public Object handler;
}
