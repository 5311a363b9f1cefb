/** Stand-in for MPAndroidChart's BarEntry (obfuscated name l4.c_2): a bar at x (c) with height y (a). */
package l4;

public class c_2 extends m_2 {
    public c_2(float x, float y) {
        super(x, y);
    }
}
