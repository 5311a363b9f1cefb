/*
 * Refreshes all placed widgets of ToggleWidgetProvider from the background by calling onUpdate
 * with every id, which starts one insights fetch per widget. With no widgets placed it does
 * nothing, and it reports success without waiting for the fetches.
 */
package in.coral.met.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class WidgetUpdateWorker extends Worker {
    public WidgetUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Trigger the widget update in the provider
        Context context = getApplicationContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, ToggleWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        if (appWidgetIds.length > 0) {
            // A fresh provider is created here, so its widgetId state is not shared with the
            // instance the system uses for broadcasts.
            ToggleWidgetProvider widgetProvider = new ToggleWidgetProvider();
            widgetProvider.onUpdate(context, appWidgetManager, appWidgetIds);
        }

        return ListenableWorker.Result.success();
    }
}
