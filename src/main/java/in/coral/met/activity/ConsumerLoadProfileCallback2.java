package in.coral.met.activity;

import android.text.TextUtils;

import app.util.AppUtils;
import in.coral.met.models.ConsumerLoadProfileMainResponse;

/**
 * Shows this month's recorded maximum demand in RaisingDemandActivity's txtMonthlyRMD. An error
 * text or a failed call shows "NA"; a reply without data leaves the view unchanged.
 */
public final class ConsumerLoadProfileCallback2 implements nh.d_2<ConsumerLoadProfileMainResponse> {
    public final RaisingDemandActivity activity;

    public ConsumerLoadProfileCallback2(RaisingDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(nh.b_2<ConsumerLoadProfileMainResponse> call, nh.a0_2<ConsumerLoadProfileMainResponse> response) {
        if (response.b != null && !TextUtils.isEmpty(response.b.error)) {
            activity.txtMonthlyRMD.setText("NA");
            return;
        }
        if (response.b != null && response.b.data != null) {
            activity.txtMonthlyRMD.setText(AppUtils.roundToDecimals((float) response.b.data.currMonthMD, 3) + " kW");
        }
    }

    @Override
    public final void d(nh.b_2<ConsumerLoadProfileMainResponse> call, Throwable t) {
        activity.txtMonthlyRMD.setText("NA");
    }
}
