/** Stand-in for MPAndroidChart's BarDataSet (obfuscated name l4.b_2). */
package l4;

import java.util.List;

public class b_2 extends DataSet {
    public b_2(String label, List<? extends m_2> entries) {
        super(label, entries);
    }
}
