/** Stand-in for androidx.camera.core.FocusMeteringAction (invented name camera.FocusAction): see p.x_2. */
package camera;

/**
 * A focus and metering request.
 */
public class FocusAction extends p.x_2 {
    public FocusAction(Builder builder) {
        super(builder);
    }

    /** Builder, started from the first point. */
    public static class Builder extends p.x_2.a_2 {
        public Builder(FocusPoint point) {
            super(point);
        }
    }
}
