package widgetdata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;
import in.coral.met.models.SmartHomeInsightsDevice;
import in.coral.met.models.SmartHomeInsightsMainResponse;
import in.coral.met.widget.ToggleWidgetProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of the widget load: with the supply insights already in hand, the smart connections
 * arrive here and both go to the provider's updateWidgetData. Codes below 310 or 422 count as
 * accepted; connections whose bspId already names an insights device are left out, so each device
 * shows once. Failures leave the widget as it is.
 */
public final class SmartConnectionsCallback implements Callback<SmartConnectionsListMainResp> {

    public final Context context;
    public final SmartHomeInsightsMainResponse insights;
    public final ToggleWidgetProvider provider;

    public SmartConnectionsCallback(Context context, SmartHomeInsightsMainResponse insights,
                                    ToggleWidgetProvider provider) {
        this.context = context;
        this.insights = insights;
        this.provider = provider;
    }

    @Override
    public void onResponse(Call<SmartConnectionsListMainResp> call, Response<SmartConnectionsListMainResp> response) {
        int code = response.code();
        if (!(code < 310 || code == 422) || insights == null) {
            return;
        }
        Set<String> known = new HashSet<>();
        if (insights.data != null && insights.data.devices != null) {
            for (SmartHomeInsightsDevice device : insights.data.devices) {
                if (device != null && device.deviceId != null) {
                    known.add(device.deviceId);
                }
            }
        }
        List<SmartConnectionsListResp> nonConnected = new ArrayList<>();
        SmartConnectionsListMainResp body = response.body();
        if (body != null && body.data != null) {
            for (SmartConnectionsListResp resp : body.data) {
                if (resp != null && (resp.bspId == null || !known.contains(resp.bspId))) {
                    nonConnected.add(resp);
                }
            }
        }
        try {
            provider.updateWidgetData(insights.data, nonConnected, context);
        } catch (RuntimeException e) {
            Log.d("WidgetEvents", "update failed: " + e);
        }
    }

    @Override
    public void onFailure(Call<SmartConnectionsListMainResp> call, Throwable t) {
        Log.d("WidgetEvents", "connections failed: " + t);
    }
}
