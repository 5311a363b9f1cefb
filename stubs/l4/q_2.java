/** Stand-in for MPAndroidChart's PieData (obfuscated name l4.q_2). */
package l4;

import java.util.Collections;

public class q_2 extends ChartData {
    public q_2(r_2 set) {
        super(Collections.singletonList(set));
    }
}
