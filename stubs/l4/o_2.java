/** Stand-in for MPAndroidChart's LineDataSet (obfuscated name l4.o_2): E and y (mode code) are kept as set; H0/I0/J0 set line width, circle colour and circle radius. */
package l4;

import java.util.List;

public class o_2 extends DataSet {
    public boolean E;
    public int y;
    public float lineWidth = 1f;
    public int circleColor;
    public float circleRadius = 4f;

    public o_2(String label, List<? extends m_2> entries) {
        super(label, entries);
    }

    public void H0(float width) {
        lineWidth = width;
    }

    public void I0(int color) {
        circleColor = color;
    }

    public void J0(float radius) {
        circleRadius = radius;
    }
}
