/*
 * Draws a filled triangle pointing down, LogHelper.dpToPx(12) wide and dpToPx(7) tall, at that
 * fixed size and in the color set through setColor.
 */
package in.coral.met.util.steps.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import ui.LogHelper;

public class ArrowView extends View {
    public final Path mPath;
    public final Paint mPaint;
    public final int mWidth;
    public final int mHeight;

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mWidth = LogHelper.dpToPx(context, 12.0F);
        mHeight = LogHelper.dpToPx(context, 7.0F);

        mPath = new Path();
        mPath.moveTo(0, 0);
        mPath.lineTo(mWidth, 0);
        // The apex sits at half the width as a float, so odd widths stay centred; for example, 33
        // px puts it at 16.5.
        mPath.lineTo(mWidth / 2.0F, mHeight);
        mPath.close();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, and the view always reports the triangle's own
        // size.
        this.setMeasuredDimension(this.mWidth, this.mHeight);
    }

    public void setColor(int color) {
        // invalidate redraws the view with the new color; until this is called, the paint keeps
        // Paint's default black.
        this.mPaint.setColor(color);
        this.invalidate();
    }
}
