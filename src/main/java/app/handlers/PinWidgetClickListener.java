/*
 * On a dialog button click, requests pinning of the widget named by widgetName through
 * WidgetCompatHelper.requestPinWidget, passing a broadcast PendingIntent as the callback.
 */
package app.handlers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.adapters.WidgetCompatHelper;

public final class PinWidgetClickListener implements DialogInterface.OnClickListener {
    public final SmartConnectionInsightsActivity activity;
    public final AppWidgetManager widgetManager;
    public final ComponentName widgetName;

    public PinWidgetClickListener(SmartConnectionInsightsActivity activity, AppWidgetManager widgetManager, ComponentName widgetName) {
        this.activity = activity;
        this.widgetManager = widgetManager;
        this.widgetName = widgetName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        // isRequestPinAppWidgetSupported is false when the current launcher cannot pin widgets,
        // and the click then does nothing.
        if(!widgetManager.isRequestPinAppWidgetSupported()) return;

        Intent pinned = new Intent();
        // The empty Intent and request code 0 make every click resolve to the same PendingIntent,
        // which FLAG_UPDATE_CURRENT reuses. FLAG_IMMUTABLE stops its receivers from changing it.
        PendingIntent successCallback = PendingIntent.getBroadcast(
            activity, 0, pinned, (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
        );

        WidgetCompatHelper.requestPinWidget(widgetManager, widgetName, successCallback);
    }
}
