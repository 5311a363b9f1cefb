/** Stand-in for the payment SDK's animation owner (invented name com.razorpay.AnimationHost). */
package com.razorpay;

public interface AnimationHost {
    void onAnimationDone(int kind, int value);
}
