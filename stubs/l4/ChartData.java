/** Stand-in for MPAndroidChart's ChartData base: holds the data sets (i) and their bounds: a/b the largest/smallest y, c/d the largest/smallest x (-/+Float.MAX_VALUE while empty). */
package l4;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public final List<DataSet> i = new ArrayList<>();

    public ChartData() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ChartData(List sets) {
        if (sets != null) {
            i.addAll(sets);
        }
        j();
    }

    /** Widens the bounds to take in set. */
    public void b(DataSet set) {
        a = Math.max(a, set.p);
        b = Math.min(b, set.yMin);
        c = Math.max(c, set.xMax);
        d = Math.min(d, set.xMin);
    }

    /** Recomputes the bounds from the data sets. */
    public void j() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        for (DataSet set : i) {
            b(set);
        }
    }

    /** Uses valueFormatter for the value labels of every data set. */
    public void k(k4.n_2 valueFormatter) {
        for (DataSet set : i) {
            set.k(valueFormatter);
        }
    }
}
