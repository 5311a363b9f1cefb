/*
 * Receives the ConfData result for MeterReaderInputActivity. p saves a non-null body through
 * AppUtils.saveConfigData, copies its utility boards by state and its config version into the
 * activity, then schedules MeterReaderRefresher on the UI thread. d ignores its Throwable and
 * leaves everything unchanged.
 */
package app.listeners;

import app.util.AppUtils;
import in.coral.met.MeterReaderInputActivity;
import in.coral.met.MeterReaderRefresher;
import in.coral.met.models.ConfData;
import in.coral.met.models.UtilityBoard;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.util.List;
import java.util.Map;

public final class ConfDataCallback implements d_2<ConfData> {
    public final MeterReaderInputActivity activity;

    public ConfDataCallback(MeterReaderInputActivity meterReaderInputActivity) {
        activity = meterReaderInputActivity;
    }

    @Override
    public void d(b_2<ConfData> call, Throwable t) {

    }

    @Override
    public void p(b_2<ConfData> call, a0_2<ConfData> response) {
        ConfData resData;
        // A null body ends here, so the saved config and the activity fields keep their old
        // values.
        if ((resData = response.b) == null)
            return;
        AppUtils.saveConfigData(resData);

        Map<String, List<UtilityBoard>> boardsByState = response.b.getUtilityData();
        activity.boardsByState = boardsByState;
        activity.confVersion = response.b.getConfVersion();
        // The activity fields are set first, so the refresher reads the new boards and version
        // when it runs on the UI thread.
        activity.runOnUiThread(new MeterReaderRefresher(activity));
    }
}
