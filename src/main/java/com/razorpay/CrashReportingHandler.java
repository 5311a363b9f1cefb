package com.razorpay;

import android.content.Context;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The handler the exception is passed on to after reporting.
     */
    public final Thread.UncaughtExceptionHandler handler;

    /**
     * The context used to persist the saved events.
     */
    public final Context context;

    public CrashReportingHandler(Context ctx, Thread.UncaughtExceptionHandler defaultExceptionHandler) {
        handler = defaultExceptionHandler;
        context = ctx;
    }

    /**
     * Reports the exception on a separate thread, then passes it on to the wrapped handler.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // The report thread is started and awaited before the wrapped handler runs.
        CrashReportThread reportThread = new CrashReportThread(this, exception);
        reportThread.start();
        try {
            reportThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // With no wrapped handler, reporting is all that happens to the exception.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
