package com.razorpay;

import android.app.Activity;

/**
 * Holds an activity together with a label.
 */
public final class ActivityContext {
    public final Activity activity;
    /**
     * Not set by the constructor; stays null until assigned.
     */
    public String label;

    public ActivityContext(Activity activity) {
        this.activity = activity;
    }
}
