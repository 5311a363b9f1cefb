/** Stand-in for MPAndroidChart's CombinedChart: a plain view keeping its bar+line data and settings; a_2 is the draw order. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChart extends BarLineChartBase<l4.k_2> {
    protected a_2[] drawOrder = {a_2.BAR, a_2.LINE};
    protected boolean drawBarShadow;
    protected boolean highlightFullBar;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(a_2[] order) {
        drawOrder = order;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /** Stand-in for CombinedChart.DrawOrder. */
    public enum a_2 {
        BAR,
        LINE
    }
}
