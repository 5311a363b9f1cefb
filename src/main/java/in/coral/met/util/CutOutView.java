/*
 * Covers the view with near-opaque white and clears a rounded hole, outlined in white, through
 * which whatever lies behind the view shows. The hole is an explicit rectangle from the
 * "cutout_dim" preference or from setPrimaryCutout, which always wins when set; otherwise onDraw
 * recomputes it from the current size on every draw.
 */
package in.coral.met.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.coral.met.App;

public class CutOutView extends FrameLayout {

    public Paint cutPaint;
    public Paint strokePaint;
    public Paint backgroundPaint;

    public RectF cutoutRect, primaryCutout;

    public int width;

    public CutOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this line the overlay and the hole would
        // never be painted.
        setWillNotDraw(false);
        // With its own layer, the CLEAR paint erases only this view's pixels, which leaves the
        // hole transparent over what lies behind.
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Enable hardware acceleration

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAlpha(250); // 255 is fully opaque

        cutPaint = new Paint();
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cutPaint.setStyle(Paint.Style.FILL);
        cutPaint.setColor(Color.WHITE);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(4f);

        String dimensions = App.getPrefManager().prefs.getString("cutout_dim", null);

        float[] dimensionsArray = null;
        if (dimensions != null) {
            // The stored value is four floats joined by '-', read as left, top, right, bottom:
            // "10-180-180-360" gives RectF(10,180,180,360). A negative value adds another '-',
            // which gives more than four parts, so the setting is ignored; a part that is not a
            // number makes parseFloat throw out of the constructor.
            String[] parts = dimensions.split("-");
            if (parts.length == 4) {
                dimensionsArray = new float[4];
                for (int i = 0; i < 4; i++) {
                    dimensionsArray[i] = Float.parseFloat(parts[i]);
                }
            }
        }
        if (dimensionsArray != null) {
            primaryCutout = new RectF(dimensionsArray[0],
                    dimensionsArray[1],
                    dimensionsArray[2],
                    dimensionsArray[3]);
        }
        else {
            cutoutRect = new RectF(10f, 180f, 180f, 360f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        canvas.drawPaint(backgroundPaint);

        width = getWidth();
        int height = getHeight();

        if (primaryCutout != null) {
            cutoutRect = primaryCutout;
        } else {
            // For a 1080x1920 view: left = 1080*180/1440 = 135, right = 945, top = 1920*180/1280 =
            // 270, bottom = 810/2.25 + 270 = 630, which gives a 2.25:1 box centred horizontally.
            float left = width * 180 / 1440f;
            float right = width - left;
            float top = height * 180 / 1280f;
            float bottom = (right - left) / 2.25f + top;
            cutoutRect.set(left, top, right, bottom);
        }

        float rx1 = 25, ry1 = 25;
        // Clearing comes first and the stroke second, so the outline stays visible along the edge
        // of the hole.
        canvas.drawRoundRect(cutoutRect, rx1, ry1, cutPaint);
        canvas.drawRoundRect(cutoutRect, rx1, ry1, strokePaint);
    }

    /**
     * The array needs at least four values. The view is not invalidated here, so the new hole
     * appears only on the next draw.
     */
    public void setPrimaryCutout(float[] dimensions) {
        primaryCutout = new RectF(dimensions[0],
                dimensions[1],
                dimensions[2],
                dimensions[3]);
    }
}
