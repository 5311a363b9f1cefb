/*
 * Lets a Timer drive PagerAutoScroller: each timer run posts the scroller to the handler, so it
 * executes on the handler's thread rather than the timer thread.
 */
package app.listeners;

import android.os.Handler;

import in.coral.met.PagerAutoScroller;

import java.util.TimerTask;

public final class HandlerPostTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerPostTask(Handler handler, PagerAutoScroller task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.post(task);
    }
}
