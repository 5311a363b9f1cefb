/*
 * Applies a configuration reply to SubscribedActivity: it saves the reply through AppUtils, copies
 * the boards by state and the config version onto the activity, then refreshes the screen.
 */
package app.handlers;

import in.coral.met.activity.SubscribedActivity;
import in.coral.met.activity.SubscribedRefreshTask;
import in.coral.met.models.ConfData;

import app.util.AppUtils;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class SubscribedConfigCallback implements d_2<ConfData> {
    public final SubscribedActivity activity;

    public SubscribedConfigCallback(SubscribedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(b_2<ConfData> call, Throwable t) {
        // no-op
    }

    @Override
    public void p(b_2<ConfData> call, a0_2<ConfData> response) {
        ConfData confData = response.b;
        if (confData != null) {
            AppUtils.saveConfigData(confData);
            activity.boardsByState = response.b.getUtilityData();
            activity.confVersion = response.b.getConfVersion();
            // The refresh runs on the UI thread only after both fields are set, so it reads the
            // new values; a null reply or a failed request changes nothing.
            activity.runOnUiThread(new SubscribedRefreshTask(activity));
        }
    }
}
