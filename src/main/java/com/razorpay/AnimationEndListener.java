/*
 * Forwards the end of an animation to its owner by calling onAnimationDone with the fixed
 * arguments 0 and 10. Start and repeat events are ignored.
 */
package com.razorpay;

import android.view.animation.Animation;

/**
 * Notifies the owner when the animation ends.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final AnimationHost owner;

    public AnimationEndListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.onAnimationDone(0, 10);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
