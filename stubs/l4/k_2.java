/** Stand-in for MPAndroidChart's CombinedData (obfuscated name l4.k_2): j is the line data, k the bar data; j() recomputes the bounds over both. */
package l4;

public class k_2 extends ChartData {
    public n_2 j;
    public a_2 k;

    @Override
    public void j() {
        i.clear();
        if (j != null) {
            i.addAll(j.i);
        }
        if (k != null) {
            i.addAll(k.i);
        }
        super.j();
    }
}
