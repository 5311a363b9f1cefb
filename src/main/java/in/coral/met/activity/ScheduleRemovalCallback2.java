/*
 * Reports the result of a schedule removal on SmartConnectionsScheduleListActivity. Both methods
 * hide the progress bar. When r.a() is true the screen shows a success toast and goes back; when
 * it is false, or when d runs, a retry toast is shown.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Toast;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ScheduleRemovalCallback2 implements d_2<JsonObject> {
    public final SmartConnectionsScheduleListActivity activity;
    public ScheduleRemovalCallback2(SmartConnectionsScheduleListActivity activity) { this.activity = activity; }
    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> r) {
        // The progress bar is hidden before the check, so it clears on both outcomes.
        activity.progressBar.setVisibility(View.GONE);
        // Success leaves the screen; an error status and a failure keep it open so the user can
        // try again.
        if (!r.a()) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
            return;
        }
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Schedule Removal successful");
        activity.onBackPressed();
    }
    @Override
    public void d(b_2 call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
    }
}
