package widgetdata;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

import in.coral.met.R;
import in.coral.met.models.SmartHomeInsightsDevice;

/**
 * Rows of the smart-device widget list. The widget provider refills the shared devices list and
 * then notifies the list view; every factory reads that list. Each row shows the device name and
 * its state, and its fill-in intent carries "device_id" and "status" for the provider's toggle
 * template.
 */
public class SmartDevicesRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /** Shared list the provider fills; cleared and refilled in place, never replaced. */
    public static final ArrayList<SmartHomeInsightsDevice> devices = new ArrayList<>();

    public final Context context;
    /** Copy taken on each data change, so a refill during a layout pass does not shift rows. */
    private final ArrayList<SmartHomeInsightsDevice> rows = new ArrayList<>();

    public SmartDevicesRemoteViewsFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        copyRows();
    }

    @Override
    public void onDataSetChanged() {
        copyRows();
    }

    private void copyRows() {
        synchronized (devices) {
            rows.clear();
            rows.addAll(devices);
        }
    }

    @Override
    public void onDestroy() {
        rows.clear();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    /**
     * Name on the first line; on the second "Not connected" for connection-only rows, otherwise
     * the status and the latest power in watts.
     */
    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.item_widget_device);
        if (position < 0 || position >= rows.size()) {
            return row;
        }
        SmartHomeInsightsDevice device = rows.get(position);
        String name = device.label != null && !device.label.isEmpty() ? device.label : device.name;
        row.setTextViewText(android.R.id.text1, name == null ? "" : name);
        String status = device.status == null ? "" : device.status;
        String detail;
        if (device.nonConnected) {
            detail = "Not connected";
        } else {
            String power = device.latestPower == null ? "0.0" : device.latestPower;
            detail = (status.isEmpty() ? "" : status + " \u2022 ") + power + " W";
        }
        row.setTextViewText(android.R.id.text2, detail);

        Intent fillIn = new Intent();
        fillIn.putExtra("device_id", device.deviceId);
        fillIn.putExtra("status", status);
        row.setOnClickFillInIntent(android.R.id.text1, fillIn);
        row.setOnClickFillInIntent(android.R.id.text2, fillIn);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
