/** Stand-in for androidx.camera.core.FocusMeteringAction (obfuscated name p.x_2): the points to focus and meter on. */
package p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A focus and metering request. Nested a_2 is its builder.
 */
public class x_2 {
    public final List<o0> points;

    public x_2(a_2 builder) {
        this.points = Collections.unmodifiableList(new ArrayList<>(builder.points));
    }

    /** Builder, started from the first point. */
    public static class a_2 {
        public final List<o0> points = new ArrayList<>();

        public a_2(o0 point) {
            points.add(point);
        }
    }
}
