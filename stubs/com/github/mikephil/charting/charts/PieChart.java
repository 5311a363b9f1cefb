/** Stand-in for MPAndroidChart's PieChart: a plain view keeping its pie data and settings. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class PieChart extends Chart<l4.q_2> {
    protected boolean usePercentValues;
    /**
     * Starts at 0, which is fully transparent, whereas MPAndroidChart's pie renderer draws entry
     * labels white by default.
     */
    protected int entryLabelColor;
    protected float holeRadius = 50f;
    protected float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }
}
