/*
 * On each layout pass, it measures the visible window frame and acts only when that height has
 * changed. A visible area more than a quarter shorter than the root view sets the content height
 * to the visible height. Otherwise the default height is restored.
 */
package com.razorpay;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Global-layout listener that compensates for software-keyboard
 * adjustments on the checkout content view.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardAdjustState state;

    public KeyboardLayoutListener(KeyboardAdjustState state) {
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        KeyboardAdjustState s = state;
        s.view.getWindowVisibleDisplayFrame(r);
        int screenHeight = r.bottom - r.top;
        if (screenHeight != s.visibleHeight) {
            View view = s.view;
            int previousHeight = view.getRootView().getHeight();
            // For example, a root height of 2000 gives a threshold of 500. A visible height of
            // 1200 differs by 800, so the height becomes 1200. A visible height of 1900 differs by
            // only 100, so the default is restored.
            int differenceSignal = previousHeight / 4;
            FrameLayout.LayoutParams layoutParams = s.params;
            if (previousHeight - screenHeight > differenceSignal) {
                layoutParams.height = screenHeight;
            } else {
                int currentHeight = s.defaultHeight;
                layoutParams.height = currentHeight;
            }
            view.requestLayout();
            // The stored height lets later layout passes with an unchanged frame skip the resize.
            s.visibleHeight = screenHeight;
        }
    }
}
