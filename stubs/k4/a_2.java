/** Stand-in for MPAndroidChart's AxisBase (obfuscated name k4.a_2): keeps the settings it is given. z/A are the maximum/minimum set by g/h, f the label formatter, o the granularity with p its switch, n the label count; the other flags and spacings are kept as set. */
package k4;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends ComponentBase {
    public n_2 f;
    public int n = 6;
    public float o = 1f;
    public boolean p;
    public boolean q = true;
    public boolean r;
    public float v;
    public float w;
    public boolean x = true;
    public boolean y = true;
    public float z;
    public float A;
    /** The limit lines added with a. */
    public final List<g_2> limitLines = new ArrayList<>();

    /** Adds a limit line. */
    public void a(g_2 limitLine) {
        limitLines.add(limitLine);
    }

    /** Removes all limit lines. */
    public void f() {
        limitLines.clear();
    }

    /** Sets the axis maximum. */
    public void g(float max) {
        z = max;
    }

    /** Sets the axis minimum. */
    public void h(float min) {
        A = min;
    }
}
