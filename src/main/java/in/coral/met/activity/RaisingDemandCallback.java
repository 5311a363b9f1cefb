/*
 * Shows unitsLeft, rounded to three decimals, in RaisingDemandActivity when r.b has a non-empty
 * data list. d ignores the throwable, so the text keeps its last value.
 */
package in.coral.met.activity;

import app.util.AppUtils;
import in.coral.met.models.LiveDataStatsMainResp;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class RaisingDemandCallback implements d_2<LiveDataStatsMainResp> {
    public final RaisingDemandActivity activity;
    public RaisingDemandCallback(RaisingDemandActivity activity) { this.activity = activity; }

    @Override
    public void p(b_2<LiveDataStatsMainResp> c, a0_2<LiveDataStatsMainResp> r) {
        LiveDataStatsMainResp resp = r.b;
        if (resp != null && AppUtils.isNotEmptyList(resp.data)) {
            // unitsLeft is held as text and goes through Float.parseFloat before rounding to 3
            // places.
            activity.txtUnitsLeftkWh.setText("" + AppUtils.roundToDecimals(
                    Float.parseFloat(r.b.unitsLeft), 3));
        }
    }

    @Override
    public void d(b_2 call, Throwable t) {
    }
}
