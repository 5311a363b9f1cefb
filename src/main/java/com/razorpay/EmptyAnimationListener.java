/*
 * Implements all three animation callbacks as no-ops, so attaching it produces no reaction to any
 * animation event.
 */
package com.razorpay;

import android.view.animation.Animation;

/**
 * Animation listener that ignores all callbacks.
 */
public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
