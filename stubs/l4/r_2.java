/** Stand-in for MPAndroidChart's PieDataSet (obfuscated name l4.r_2): t/u spacings and v/w position codes are kept as set. */
package l4;

import java.util.List;

public class r_2 extends DataSet {
    public float t;
    public float u;
    public int v;
    public int w;

    public r_2(String label, List<? extends m_2> entries) {
        super(label, entries);
    }
}
