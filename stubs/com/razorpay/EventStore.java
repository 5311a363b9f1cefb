/** Stand-in for the payment SDK's analytics store (invented name com.razorpay.EventStore): keeps events in memory and sends nothing. */
package com.razorpay;

import android.os.Build;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore {
    public static String manufacturer = Build.MANUFACTURER;
    public static String model = Build.MODEL;
    public static String deviceName = Build.DEVICE;
    public static String sdkType;
    public static String sdkVersion;
    public static String cellularNetworkType;
    public static String carrier;
    public static boolean wifi;
    public static boolean cellular;
    public static boolean bluetooth;
    public static float density;
    public static int screenHeight;
    public static int screenWidth;
    public static JSONObject baseEvent = new JSONObject();
    public static JSONObject analyticsContext;
    public static final JSONObject events = new JSONObject();
    public static List<JSONObject> pendingEvents = new ArrayList<>();
    public static boolean ready;
    /** Storage scope for saved events. */
    public static String key;

    /** Adds a property to the base event. */
    public static void putProperty(String value, String name) {
        try {
            baseEvent.put(name, value);
        } catch (JSONException ignored) {
        }
    }

    /** Records an event; before ready it waits in pendingEvents. */
    public static void track(String name, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("properties", data);
        } catch (JSONException ignored) {
        }
        if (ready) {
            dispatchEvent(event);
        } else {
            pendingEvents.add(event);
        }
    }

    /** Adds the event to the in-memory list. */
    public static void dispatchEvent(JSONObject event) {
        synchronized (events) {
            JSONArray list = events.optJSONArray("events");
            if (list == null) {
                list = new JSONArray();
                try {
                    events.put("events", list);
                } catch (JSONException ignored) {
                }
            }
            list.put(event);
        }
    }

    /** Adds the base context to an event batch. */
    public static void prepareEvents(JSONObject batch) {
        try {
            batch.put("context", analyticsContext);
        } catch (JSONException ignored) {
        }
    }

    /** There is no analytics service: the batch is only logged. */
    public static void sendEvents(JSONObject batch) {
        Log.d("RzpEventStore", "not sent: " + batch.length() + " fields");
    }

    /** There is no metrics service: nothing is sent. */
    public static void postMetrics(JSONObject metrics) {
        Log.d("RzpEventStore", "metrics not sent");
    }

    public static JSONObject createSessionMetrics() {
        JSONObject metrics = new JSONObject();
        try {
            metrics.put("sdk_type", sdkType);
            metrics.put("sdk_version", sdkVersion);
        } catch (JSONException ignored) {
        }
        return metrics;
    }

    /** Clears the in-memory events after a flush. */
    public static void onEventsFlushed() {
        synchronized (events) {
            events.remove("events");
        }
    }
}
