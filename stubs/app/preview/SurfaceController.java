/** Stand-in for a CameraX surface controller (invented name app.preview.SurfaceController): nested Request names the surface's target. */
package app.preview;

/**
 * A surface controller.
 */
public class SurfaceController {

    /** A surface request for a target. */
    public static class Request {
        public final Object target;

        public Request(Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return target;
        }
    }
}
