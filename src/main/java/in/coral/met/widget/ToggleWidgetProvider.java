/*
 * Runs a home-screen widget that lists smart devices. updateWidget builds the layout, binds the
 * list to MyWidgetService, wires the toggle and refresh broadcasts and starts fetchInsights. That
 * reply feeds applyInsights, which fetches the smart-connection list and passes both replies and
 * the provider to SmartConnectionsCallback. updateWidgetData merges insight devices and connection
 * entries into the static list of SmartDevicesRemoteViewsFactory and tells every widget of this
 * class to reload it. A toggle tap sends an on/off command whose reply, through
 * SmartSwitchCallback, starts a new fetch.
 */
package in.coral.met.widget;

import app.util.PrefsManager;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.activity.AppHelpers;

import app.util.AppUtils;

import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.SmartConnectionsListResp;
import in.coral.met.models.SmartHomeInsightsData;
import in.coral.met.models.SmartHomeInsightsDevice;
import in.coral.met.models.SmartHomeInsightsMainResponse;
import in.coral.met.models.SmartSwitchONOFFStatusRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import widgetdata.SmartConnectionsCallback;
import widgetdata.SmartDevicesRemoteViewsFactory;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import y1.l_2;
import y1.n_2;

import z1.f_2;
import z1.j_2;

public class ToggleWidgetProvider extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;
    /**
     * These actions are set on the intents built in updateWidget and compared in onReceive to pick
     * the branch.
     */
    private static final String ACTION_TOGGLE = "com.example.togglewidget.ACTION_TOGGLE";
    private static final String ACTION_REFRESH = "com.example.togglewidget.ACTION_REFRESH";
    /**
     * Instance state: a new provider is used per broadcast and per worker run. onUpdate leaves it
     * at the last id, and async results notify every instance of this widget.
     */
    public int widgetId = 0;

    /**
     * The method is static, so the caller passes the provider explicitly. It does nothing without
     * App.connectionProfile; otherwise it requests the connections for the saved phone number and
     * the profile's uidNo, and carries the insights response along to SmartConnectionsCallback.
     */
    public static void applyInsights(final Context context, SmartHomeInsightsMainResponse response,
                                     ToggleWidgetProvider provider) {

        if (App.connectionProfile != null) {

            MetApiService apiService = ApiClientProvider.receiverClient().b(MetApiService.class);
            String phoneNumber = PrefsManager.getInstance(context).getPhoneNumber();

            apiService.fetchSmartConnections(phoneNumber, App.connectionProfile.uidNo)
                    .enqueue(new SmartConnectionsCallback(context, response, provider));
        }
    }

    public final void fetchInsights(final Context context) {

        ConnectionProfile connectionProfile = App.connectionProfile;
        // Without a profile the request still goes out, with an empty uid, for today's date
        // formatted as yyyy-MM-dd.
        String uid = connectionProfile != null ? connectionProfile.uidNo : "";

        final String date = AppUtils.formatNow("yyyy-MM-dd");
        ApiCalls.fetchSmartHomeInsights(AppUtils.getSessionKeySuffix(), uid,
                date, new d_2<SmartHomeInsightsMainResponse>() {
                    @Override
                    public void p(b_2<SmartHomeInsightsMainResponse> call,
                                  a0_2<SmartHomeInsightsMainResponse> response) {

                        // Only values below 310 or exactly 422 go on: 200 and 309 pass, while 310,
                        // 404 and 500 are dropped without notice.
                        if (response.a.e < 310 ||
                                response.a.e == 422) {
                            try {
                                applyInsights(context, response.b, ToggleWidgetProvider.this);
                            } catch (Exception e) {
                                // Errors while applying the reply are reported and swallowed, so
                                // the widget keeps its last list.
                                AppHelpers.printAndReport(e, e);
                            }
                        }
                    }

                    // Nothing is handled here, so the widget keeps whatever list it showed before.
                    @Override
                    public void d(b_2<SmartHomeInsightsMainResponse> call, Throwable t) {
                    }
                }
        );
    }

    public final void updateWidgetData(SmartHomeInsightsData data,
                                       List<SmartConnectionsListResp> connectionsCommDeviceResps,
                                       Context context) {

        // The method returns before touching the list when data is null or AppUtils.isNotEmptyList
        // rejects its devices. connectionsCommDeviceResps must be non-null, since it is iterated
        // below.
        if (data == null || !AppUtils.isNotEmptyList(data.devices)) return;

        ArrayList<SmartHomeInsightsDevice> homeInsightsDevices = new ArrayList<>();

        boolean defPresent = false;
        for (SmartHomeInsightsDevice insightsDevice : data.devices) {
            if (insightsDevice.name.equalsIgnoreCase("Mains")) {
                defPresent = true;
                break;
            }
        }
        if (!defPresent && data.devices.get(0) != null &&
                !TextUtils.isEmpty(data.devices.get(0).latestPowerTime)) {
        }

        // Any Mains entry is dropped, case-insensitively, and so is any entry with dataMissing set
        // and an empty deviceId; a dataMissing entry that has a deviceId stays.
        for (SmartHomeInsightsDevice insightsDevice : data.devices) {
            if ("MAINS".equalsIgnoreCase(insightsDevice.name))
                continue;
            if (!(insightsDevice.dataMissing && TextUtils.isEmpty(insightsDevice.deviceId)))
                homeInsightsDevices.add(insightsDevice);
        }

        // Create a list to hold the converted devices
        List<SmartHomeInsightsDevice> convertedDevices = new ArrayList<>();

        // Iterate over the connectionsCommDeviceResps list
        for (SmartConnectionsListResp resp : connectionsCommDeviceResps) {
            // Create a SmartHomeInsightsDevice object with the converted properties
            SmartHomeInsightsDevice device = new SmartHomeInsightsDevice();
            // Each connection entry becomes a device with zero power and units, an empty status,
            // nonConnected set and the source kept in resp; these devices follow the insight
            // devices.
            device.name = resp.applianceName;
            device.deviceId = resp.bspId;
            device.status = "";
            device.communication = resp.communication;
            device.latestPower = "0.0";
            device.consumedUnits = 0.0;
            device.resp = resp;
            device.nonConnected = true;

            // Add the converted device to the list
            convertedDevices.add(device);
        }
        homeInsightsDevices.addAll(convertedDevices);


        // When nothing was merged, the shared list and the widgets are left as they were.
        if (homeInsightsDevices.isEmpty()) return;

        SmartHomeInsightsDevice others = null;
        // The first Others entry without a deviceId moves to the end: [Others, Fan, Plug] becomes
        // [Fan, Plug, Others].
        for (SmartHomeInsightsDevice homeInsightsDevice : homeInsightsDevices) {
            if ("Others".equalsIgnoreCase(homeInsightsDevice.name)
                    && TextUtils.isEmpty(homeInsightsDevice.deviceId)) {
                others = homeInsightsDevice;
                break;
            }
        }
        if (others != null) {
            homeInsightsDevices.remove(others);
            homeInsightsDevices.add(others);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ArrayList<SmartHomeInsightsDevice> smartHomeInsightsDevices = SmartDevicesRemoteViewsFactory.devices;
        // The static list is cleared and refilled in place, so any holder of this same ArrayList
        // sees the new contents.
        smartHomeInsightsDevices.clear();
        smartHomeInsightsDevices.addAll(homeInsightsDevices);
        Log.d("WidgetEvents", "id: " + widgetId + " size: " +
                smartHomeInsightsDevices.size());
        // Every widget of this provider is notified, not just widgetId, which is used only for the
        // log line.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(
                new ComponentName(context, ToggleWidgetProvider.class)), R.id.smart_devices_list);
    }

    /**
     * Rebuilds the full RemoteViews for one widget each time and starts one insights fetch. With
     * three widgets, onUpdate triggers three fetches, and each fetch refreshes all the widgets.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.smart_plug_container_widget);

        Intent toggleIntent = new Intent(context, ToggleWidgetProvider.class);
        toggleIntent.setAction(ACTION_TOGGLE);
        toggleIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Request code 0 is used throughout, so intents that differ only in extras would share one
        // PendingIntent; the per-widget data URI keeps each widget's toggle and refresh separate.
        toggleIntent.setData(Uri.parse("toggle://" + appWidgetId));
        // FLAG_MUTABLE lets the list's fill-in intents add extras to this template; the template
        // itself carries no device_id or status, which onReceive reads. FLAG_UPDATE_CURRENT
        // replaces the extras of an existing match.
        PendingIntent togglePendingIntent = PendingIntent.getBroadcast(context, 0, toggleIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.smart_devices_list, togglePendingIntent);

        Intent intent = new Intent(context, MyWidgetService.class);
        views.setRemoteAdapter(R.id.smart_devices_list, intent);

        Intent button2Intent = new Intent(context, ToggleWidgetProvider.class);
        button2Intent.setAction(ACTION_REFRESH);
        // The literal "appWidgetId" is the value of AppWidgetManager.EXTRA_APPWIDGET_ID, the key
        // under which onReceive reads it back.
        button2Intent.putExtra("appWidgetId", appWidgetId);
        button2Intent.setData(Uri.parse("refresh://" + appWidgetId));
        PendingIntent pendingButton2Intent = PendingIntent.getBroadcast(context, 0,
                button2Intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.refresh, pendingButton2Intent);


        // Replies arrive later, so when several widgets update in a row, widgetId holds the last
        // id by the time the results are applied.
        this.widgetId = appWidgetId;
        fetchInsights(context);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("WidgetEvents", "onUpdate");
        // Perform this loop procedure for each widget instance
        for (int appWidgetId : appWidgetIds) {
            widgetId = appWidgetId;
            Log.d("WidgetEvents", "onUpdate appWidgetId " + appWidgetId);
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // The system calls onEnabled when the first widget of this class is placed, so the
        // schedule is set up once then rather than for each widget.
        n_2.a_2 builder = new l_2.a_2(WidgetUpdateWorker.class, 15L, TimeUnit.MINUTES);
        // Start the periodic work without an initial delay
        builder.b.g = TimeUnit.MILLISECONDS.toMillis(0L);
        if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.b.g) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        l_2 periodicWorkRequest = (l_2) builder.a();
        j_2 workManager = j_2.t(context);
        new f_2(workManager, "widget_update", 1, Collections.singletonList(periodicWorkRequest)).r();
        Log.d("WidgetEvents", "onEnabled");
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts, such as updates to onUpdate, before the
        // custom actions are checked.
        super.onReceive(context, intent);
        Log.d("WidgetEvents", "event received");

        if (ACTION_TOGGLE.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            // Update the widget UI immediately
            updateWidget(context, appWidgetManager, appWidgetId);

            String device_id = intent.getStringExtra("device_id");
            String status = intent.getStringExtra("status");
            // The request asks for the opposite of the reported status: "ON" sends false and
            // anything else sends true. A missing status extra makes this line throw.
            boolean isSwitchOn = !status.equalsIgnoreCase("ON");

            Log.d("WidgetEvents", "device_id "+device_id);
            Log.d("WidgetEvents", "device_status "+status);

            ToggleWidgetProvider.ToggleCallback callback = new ToggleCallback() {
                @Override
                public void onToggle(boolean newState) {
                    // Insights are fetched again after a switch reply without an error, so the
                    // list shows the new state.
                    fetchInsights(context);
                }
            };

            SmartSwitchONOFFStatusRequest request = new SmartSwitchONOFFStatusRequest();
            request.relayStatus = isSwitchOn;
            request.entityId = device_id;

            MetApiService apiService = ApiClientProvider.receiverClient().b(MetApiService.class);
            String phoneNumber = PrefsManager.getInstance(context).getPhoneNumber();

            apiService.sendOnOffCommand(phoneNumber, request)
                    .enqueue(new SmartSwitchCallback(isSwitchOn, callback));
        }

        // Unlike the toggle check, this comparison needs a non-null action.
        if (intent.getAction().equals(ACTION_REFRESH)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            // Update the widget UI immediately
            updateWidget(context, appWidgetManager, appWidgetId);
            // Together with the fetch inside updateWidget, each refresh starts two insight
            // requests.
            fetchInsights(context);
        }
    }

    public interface ToggleCallback {
        /**
         * The default does nothing; the toggle branch overrides it to fetch insights again.
         */
        default void onToggle(boolean newState) {}
    }
}
