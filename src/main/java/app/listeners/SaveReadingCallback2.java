/*
 * Completes a group meter reading save, where codes 200, 201 and 422 all count as saved. On those
 * codes the selected profile is stored locally, the panel views are rebuilt and a "Saved!" toast
 * appears. Any other code and any failure leave the screen unchanged without a message.
 */
package app.listeners;

import android.widget.Toast;

import in.coral.met.App;
import in.coral.met.GroupMeterReadingActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class SaveReadingCallback2 implements d_2<JsonObject> {
    public final GroupMeterReadingActivity activity;

    public SaveReadingCallback2(GroupMeterReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        GroupMeterReadingActivity activity = this.activity;
        if (code == 422 || code == 200 || code == 201) {
            App.getPrefManager().saveConnProfile(activity.selectedProfile);
            activity.buildPanelViews();
            Toast.makeText(activity, "Saved!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
    }
}
