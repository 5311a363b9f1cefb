/** Stand-in for the Flurry SDK task queue (obfuscated name com.flurry.sdk.g_2): runs tasks at once. */
package com.flurry.sdk;

public class g_2 {
    /** Runs the task on the calling thread. */
    public void e(Runnable task) {
        if (task != null) {
            task.run();
        }
    }

    /** Logs an event; the stand-in records nothing. */
    public void l(String event, int type, java.util.HashMap<String, String> params, boolean timed,
            boolean sync) {
    }
}
