/*
 * Runs crash reporting off the crashing thread. It renders the throwable's stack trace into a
 * string and tracks it as an ERROR_LOGGED event at level S0. It then saves the whole event store
 * to preferences under SavedEventsData.
 */
package com.razorpay;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.json.JSONObject;

public final class CrashReportThread extends Thread {
    public final CrashReportingHandler handler;
    public final Throwable error;

    public CrashReportThread(CrashReportingHandler eh, Throwable t) {
        this.handler = eh;
        this.error = t;
    }

    @Override
    public final void run() {
        // Capture the stack trace of the exception and report it as an error event.
        Throwable throwable = this.error;
        StringWriter sWriter = new StringWriter();
        // Autoflush is on, so the printed trace is already in the StringWriter buffer when it is
        // read.
        PrintWriter pWriter = new PrintWriter(sWriter, true);
        throwable.printStackTrace(pWriter);
        StringBuffer buffer = sWriter.getBuffer();

        String level = "S0";
        String description = buffer.toString();
        Map<String, Object> errorProperties = CheckoutUtils.buildErrorProperties(level, description);
        JSONObject data = CheckoutUtils.mapToJson(errorProperties);
        CheckoutUtils.trackEventWithData(AnalyticsEvent.ERROR_LOGGED, data);

        // Persist the saved events
        Context context = handler.context;
        // Holding the lock on the shared events object keeps other code that synchronizes on it
        // from changing the events between preparing and serializing them.
        synchronized (EventStore.events) {
            JSONObject events = EventStore.events;
            EventStore.prepareEvents(events);
            PrefsHelper.saveString(context, "SavedEventsData", events.toString(), EventStore.key);
        }
    }
}
