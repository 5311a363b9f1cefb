/** Stand-in for MPAndroidChart's LineData (obfuscated name l4.n_2). */
package l4;

import java.util.List;

public class n_2 extends ChartData {
    public n_2() {
    }

    @SuppressWarnings("rawtypes")
    public n_2(List sets) {
        super(sets);
    }
}
