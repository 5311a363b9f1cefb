/** Stand-in for MPAndroidChart's DataSet base: keeps the label, the entries and the style it is given. a is the colour list, d the axis side, j whether values are drawn, p the largest y. */
package l4;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet {
    public final String label;
    public final List<m_2> values = new ArrayList<>();
    public List<Integer> a = new ArrayList<>();
    public k4.i_2.a_2 d = k4.i_2.a_2.LEFT;
    public boolean j = true;
    public float p = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public k4.n_2 formatter;
    public int valueTextColor;
    public float valueTextSize;

    protected DataSet(String label, List<? extends m_2> entries) {
        this.label = label;
        if (entries != null) {
            values.addAll(entries);
        }
        for (m_2 entry : values) {
            p = Math.max(p, entry.a);
            yMin = Math.min(yMin, entry.a);
            xMax = Math.max(xMax, entry.c);
            xMin = Math.min(xMin, entry.c);
        }
    }

    /** Uses color for every entry. */
    public void A0(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    /** Colour of the value labels. */
    public void B0(int color) {
        valueTextColor = color;
    }

    /** Size of the value labels. */
    public void C0(float size) {
        valueTextSize = size;
    }

    /** Formatter of the value labels. */
    public void k(k4.n_2 valueFormatter) {
        formatter = valueFormatter;
    }
}
