package in.coral.met.activity;

import app.util.AppUtils;
import in.coral.met.models.LiveDataStatsMainResp;

/**
 * Shows the units left for the day from the hourly stats reply in RaisingDemandActivity's
 * txtUnitsLeftkWh. A failed call, an empty list or a non-numeric value leaves the view unchanged.
 */
public final class HourlyStatsCallback implements nh.d_2<LiveDataStatsMainResp> {
    public final RaisingDemandActivity activity;

    public HourlyStatsCallback(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(nh.b_2<LiveDataStatsMainResp> call, nh.a0_2<LiveDataStatsMainResp> response) {
        LiveDataStatsMainResp body = response.b;
        if (body == null || !AppUtils.isNotEmptyList(body.data) || body.unitsLeft == null) {
            return;
        }
        try {
            activity.txtUnitsLeftkWh.setText(String.valueOf(AppUtils.roundToDecimals(Float.parseFloat(body.unitsLeft), 3)));
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public final void d(nh.b_2<LiveDataStatsMainResp> call, Throwable t) {
    }
}
