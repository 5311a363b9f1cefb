/*
 * Adapts an AutoPageRunnable to java.util.Timer: each run only posts the task to the given
 * Handler, so it executes on the Handler's thread rather than on the timer thread.
 */
package app.listeners;

import android.os.Handler;

import in.coral.met.AutoPageRunnable;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerTimerTask(Handler handler, AutoPageRunnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.post(task);
    }
}
