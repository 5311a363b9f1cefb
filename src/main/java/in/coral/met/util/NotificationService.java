/*
 * Each broadcast is logged and recorded as an ALARM_NOTIFICATION analytics event. A scan reminder
 * follows when a connection profile exists in App or as the saved default; otherwise a support
 * notification is shown with both extra arguments null.
 */
package in.coral.met.util;

import app.util.NotificationHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import in.coral.met.App;

import app.listeners.AnalyticsLogger;

/**
 * Receives alarm broadcasts and shows the matching notification.
 */
public class NotificationService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NotificationService", "Notification Service created");
        AnalyticsLogger.logEvent(null, "ALARM_NOTIFICATION");

        if (App.connectionProfile != null ||
                App.getPrefManager().getDefaultConnProfile() != null)
            NotificationHelper.showScanReminder(context);
        else NotificationHelper.showSupportNotification(context, null, null);

    }
}
