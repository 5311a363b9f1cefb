/** Stand-in for the payment SDK's keyboard-resize state (invented name com.razorpay.KeyboardAdjustState). */
package com.razorpay;

import android.view.View;
import android.widget.FrameLayout;

public class KeyboardAdjustState {
    public final View view;
    public final FrameLayout.LayoutParams params;
    public final int defaultHeight;
    public int visibleHeight;

    public KeyboardAdjustState(View view, FrameLayout.LayoutParams params) {
        this.view = view;
        this.params = params;
        this.defaultHeight = params.height;
    }
}
