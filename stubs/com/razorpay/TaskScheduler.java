/** Stand-in for the payment SDK's delayed-task scheduler (invented name com.razorpay.TaskScheduler). */
package com.razorpay;

import android.os.Handler;
import android.os.Looper;

public final class TaskScheduler {
    /** Runs a Runnable task on the main thread after the delay; anything else is ignored. */
    public static void schedule(long delayMillis, Object task) {
        if (task instanceof Runnable) {
            new Handler(Looper.getMainLooper()).postDelayed((Runnable) task, delayMillis);
        }
    }
}
