/** Stand-in for MPAndroidChart's BarChart: a plain view keeping its bar data and settings. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class BarChart extends BarLineChartBase<l4.a_2> {
    protected boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public l4.a_2 getBarData() {
        return data;
    }

    /**
     * Only stored here; MPAndroidChart's BarChart widens the x range so edge bars fit whole.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }
}
