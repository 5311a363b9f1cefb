package com.razorpay;

import android.animation.ValueAnimator;

/**
 * Funnels both progress-animator update callbacks — one firing progress
 * updates and the other rotation-angle updates — through a single
 * listener type.
 */
public final class ProgressAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final CircularProgressView progressView;

    public ProgressAnimatorUpdater(CircularProgressView progressView, int mode) {
        this.mode = mode;
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 drives progress; every other mode, not just 1, drives the rotation angle.
        switch (mode) {
            case 0:
                // The animator must produce Float values; any other type throws
                // ClassCastException.
                progressView.progress = (Float) animation.getAnimatedValue();
                progressView.invalidate();
                break;
            default:
                progressView.angle = (Float) animation.getAnimatedValue();
                progressView.invalidate();
        }
    }
}
