package in.coral.met.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;
import in.coral.met.models.SmartHomeInsightsMainResponse;

/**
 * Second step of SmartConnectionInsightsActivity.loadInsights: once the smart connection list
 * arrives (its data field), the insights fetched before are shown with it. A failed call shows them with an empty
 * list.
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
        List<SmartConnectionsListResp> connections = response.b != null && response.b.data != null ? response.b.data : new ArrayList<>();
        activity.showInsights(insights != null ? insights.data : null, connections);
    }

    @Override
    public final void d(nh.b_2<SmartConnectionsListMainResp> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showInsights(insights != null ? insights.data : null, new ArrayList<>());
    }
}
