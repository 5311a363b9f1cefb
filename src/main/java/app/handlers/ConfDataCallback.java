/*
 * Stores fetched configuration data and applies it to the bill reduction screen. It saves the data
 * through AppUtils, copies the utility data and config version onto the activity, then posts a
 * BillReductionRefreshTask to the UI thread.
 */
package app.handlers;

import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.BillReductionRefreshTask;
import in.coral.met.models.ConfData;

import app.util.AppUtils;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class ConfDataCallback
        implements d_2<ConfData> {

    public final BillReductionActivity activity;

    public ConfDataCallback(BillReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(
            b_2<ConfData> call,
            a0_2<ConfData> response
    ) {
        if (response.b == null) {
            return;
        }

        AppUtils.saveConfigData(response.b);

        activity.boardsByCode =
                response.b.getUtilityData();

        activity.confVersion =
                response.b.getConfVersion();

        // The refresh is posted only after both fields are assigned, so the task sees the new
        // values.
        activity.runOnUiThread(
                new BillReductionRefreshTask(activity)
        );
    }

    @Override
    public void d(
            b_2<ConfData> call,
            Throwable t
    ) {
    }
}
