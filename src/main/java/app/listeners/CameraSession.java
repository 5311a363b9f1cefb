package app.listeners;

import in.coral.met.App;
import in.coral.met.GroupMeterReadingActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Reply to saving a renamed connection profile from the group meter reading screen: when the
 * server accepts (200, 201 or 422) the renamed profile is stored and the panels are rebuilt so the
 * new name shows (ApiCalls.saveConnectionProfile stores it too, but only after this reply).
 */
public final class CameraSession implements d_2<JsonObject> {
    public final GroupMeterReadingActivity activity;

    public CameraSession(GroupMeterReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        if ((code == 200 || code == 201 || code == 422) && !activity.isFinishing()) {
            App.getPrefManager().saveConnProfile(activity.selectedProfile);
            activity.runOnUiThread(activity::buildPanelViews);
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
    }
}
