package in.coral.met.util.steps.progress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.controls.ControlListener;

/**
 * Seek bar with discrete steps, such as fan speeds. A float progress is rounded to the nearest
 * step. The change listener is kept for the screen that set it.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    public ControlListener seekChangeListener;

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(ControlListener listener) {
        this.seekChangeListener = listener;
    }
}
