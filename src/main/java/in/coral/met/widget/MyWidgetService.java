/*
 * Serves the widget's device list: each onGetViewFactory call returns a new
 * SmartDevicesRemoteViewsFactory, and the other overrides only log to the WidgetEvents tag before
 * deferring to RemoteViewsService.
 */
package in.coral.met.widget;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViewsService;

import widgetdata.SmartDevicesRemoteViewsFactory;

public class MyWidgetService extends RemoteViewsService {

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("WidgetEvents", "MyWidgetService onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("WidgetEvents", "MyWidgetService onCreate");
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Log.d("WidgetEvents", "MyWidgetService onGetViewFactory");
        // ToggleWidgetProvider.updateWidgetData fills this factory class's static devices list
        // before it notifies the widgets.
        return new SmartDevicesRemoteViewsFactory(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("WidgetEvents", "MyWidgetService onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }
}
