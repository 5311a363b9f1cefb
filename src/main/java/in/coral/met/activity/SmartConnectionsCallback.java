package in.coral.met.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;
import in.coral.met.models.SmartHomeInsightsDevice;
import in.coral.met.models.SmartHomeInsightsMainResponse;

/**
 * Second step of SmartConnectionInsightsActivity.loadInsights: once the smart connection list
 * arrives (its data field), the insights fetched before are shown with it; connections whose bspId
 * already names an insights device are left out, so each device shows once. A failed call shows
 * them with an empty list.
 */
public final class SmartConnectionsCallback implements nh.d_2<SmartConnectionsListMainResp> {
    public final SmartConnectionInsightsActivity activity;
    public final SmartHomeInsightsMainResponse insights;

    public SmartConnectionsCallback(SmartConnectionInsightsActivity activity, SmartHomeInsightsMainResponse insights) {
        this.activity = activity;
        this.insights = insights;
    }

    @Override
    public final void p(nh.b_2<SmartConnectionsListMainResp> call, nh.a0_2<SmartConnectionsListMainResp> response) {
        activity.progressBar.setVisibility(View.GONE);
        List<SmartConnectionsListResp> connections = new ArrayList<>();
        if (response.b != null && response.b.data != null) {
            for (SmartConnectionsListResp connection : response.b.data) {
                if (!isInsightsDevice(connection.bspId)) {
                    connections.add(connection);
                }
            }
        }
        activity.showInsights(insights != null ? insights.data : null, connections);
    }

    @Override
    public final void d(nh.b_2<SmartConnectionsListMainResp> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showInsights(insights != null ? insights.data : null, new ArrayList<>());
    }

    private boolean isInsightsDevice(String bspId) {
        if (bspId != null && insights != null && insights.data != null && insights.data.devices != null) {
            for (SmartHomeInsightsDevice device : insights.data.devices) {
                if (bspId.equals(device.deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
