/*
 * A touch point becomes an angle around the view's centre, that angle becomes a clamped progress
 * through setProgress, and the redraw that setProgress asks for paints the grey track and then the
 * orange filled part over it. The listener hears each accepted drag with fromUser true, and each
 * lift or cancel; values set from code are drawn but not reported.
 */
package in.coral.met.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round dial for a 0 to 100 value, such as a dimmer's brightness. The arc starts at the bottom
 * left and sweeps 270 degrees clockwise; dragging along it changes the value and reports it to
 * the listener.
 */
public class CircularSeekBar extends View {
    /**
     * Canvas angles start at three o'clock and grow clockwise, so 135 is the bottom-left end of
     * the arc and the unused 90 degree gap is centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    /** Hears value changes; both methods do nothing unless overridden. */
    public interface Listener {
        default void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
        }

        default void onStopTrackingTouch(CircularSeekBar seekBar) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float progress;
    private Listener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke is 12 dp in pixels, e.g. 36 px at density 3, and both paints share it so the
        // filled arc covers the track exactly.
        float stroke = 12f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(255, 167, 38));
    }

    public void setOnSeekBarChangeListener(Listener listener) {
        this.listener = listener;
    }

    /** Values are clamped to 0..100. */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are the largest centred square shrunk by one stroke width on each side, so the
        // round caps stay inside the view; a 300 by 200 view with a 36 px stroke gets 86,36 to
        // 214,164.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
                // Example: a touch straight above the centre gives angle -90, so fromStart is 495
                // % 360 = 135 and progress 50; straight below gives 315, which falls in the gap.
                float fromStart = (float) ((angle - START_ANGLE + 720) % 360);
                // Touches in the gap at the bottom are ignored.
                if (fromStart <= SWEEP_ANGLE) {
                    setProgress(fromStart / SWEEP_ANGLE * 100f);
                    if (listener != null) {
                        listener.onProgressChanged(this, progress, true);
                    }
                }
                // Returning true on ACTION_DOWN keeps later move and up events coming to this
                // view, even when the first touch fell in the gap.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
