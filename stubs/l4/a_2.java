/** Stand-in for MPAndroidChart's BarData (obfuscated name l4.a_2): j is the bar width. */
package l4;

import java.util.Collections;

public class a_2 extends ChartData {
    public float j = 0.85f;

    public a_2(b_2 set) {
        super(Collections.singletonList(set));
    }
}
