/** Stand-in for MPAndroidChart's BarLineChartBase: adds the x axis and the two y axes. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BarLineChartBase<T extends l4.ChartData> extends Chart<T> {
    protected final k4.h_2 xAxis = new k4.h_2();
    protected final k4.i_2 axisLeft = new k4.i_2(k4.i_2.a_2.LEFT);
    protected final k4.i_2 axisRight = new k4.i_2(k4.i_2.a_2.RIGHT);
    protected boolean pinchZoom;
    protected boolean doubleTapToZoom = true;
    protected boolean drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public k4.h_2 getXAxis() {
        return xAxis;
    }

    public k4.i_2 getAxisLeft() {
        return axisLeft;
    }

    public k4.i_2 getAxisRight() {
        return axisRight;
    }

    /**
     * These three settings are only stored; unlike MPAndroidChart, nothing here zooms on touch or
     * draws a grid background.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }
}
