/** Stand-in for androidx.camera.core.FocusMeteringAction (invented name camera.FocusMeteringAction): see p.x_2. */
package camera;

/**
 * A focus and metering request.
 */
public class FocusMeteringAction extends p.x_2 {
    public FocusMeteringAction(Builder builder) {
        super(builder);
    }

    /** Builder, started from the first point. */
    public static class Builder extends p.x_2.a_2 {
        public Builder(MeteringPoint point) {
            super(point);
        }
    }
}
