/*
 * Shows the current month's maximum demand on HomeActivity as a three-decimal kW value, and shows
 * NA when the response carries error text or d reports a failure. A response with neither error
 * text nor data leaves the label unchanged.
 */
package in.coral.met;

import android.text.TextUtils;

import in.coral.met.models.ConsumerLoadProfileMainResponse;

import app.util.AppUtils;

public final class HomeMonthlyRmdCallback implements nh.d_2<ConsumerLoadProfileMainResponse> {
    public final HomeActivity activity;

    public HomeMonthlyRmdCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(nh.b_2<ConsumerLoadProfileMainResponse> call, nh.a0_2<ConsumerLoadProfileMainResponse> response) {
        if (response.b != null && !TextUtils.isEmpty(response.b.error)) {
            activity.txtMonthlyRMD.setText("NA");
            return;
        }
        if (response.b != null && response.b.data != null) {
            String value = AppUtils.roundToDecimals((float) response.b.data.currMonthMD, 3) + " kW";
            activity.txtMonthlyRMD.setText(value);
        }
    }

    @Override
    public final void d(nh.b_2 call, Throwable t) {
        activity.txtMonthlyRMD.setText("NA");
    }
}
