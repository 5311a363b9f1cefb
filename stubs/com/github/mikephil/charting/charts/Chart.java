/** Stand-in for MPAndroidChart's Chart base: a plain view group that keeps the data and settings it is given and draws nothing but its background. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class Chart<T extends l4.ChartData> extends ViewGroup {
    protected T data;
    protected k4.c_2 description = new k4.c_2();
    protected final k4.e_2 legend = new k4.e_2();
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected Object highlighted;
    protected q4.d_2 selectionListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /** Drops the data. */
    public void clear() {
        data = null;
        highlighted = null;
    }

    public k4.c_2 getDescription() {
        return description;
    }

    public void setDescription(k4.c_2 description) {
        this.description = description;
    }

    public k4.e_2 getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(q4.d_2 listener) {
        selectionListener = listener;
    }

    /** Resets the view port; this chart never zooms or pans, so nothing changes. */
    public void f() {
    }

    /** Highlights the given value (null clears it); callListener is ignored as nothing is selected by touch. */
    public void j(Object highlight, boolean callListener) {
        highlighted = highlight;
    }
}
