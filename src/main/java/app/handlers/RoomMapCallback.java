/*
 * Reports the room-mapping result for ManualBSPWifiConnectionActivity. Any response, whatever its
 * status, shows a success toast and finishes the activity, while a thrown error only prints its
 * stack trace and leaves the screen open without a message.
 */
package app.handlers;

import android.widget.Toast;

import app.util.DialogUtils;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class RoomMapCallback implements d_2<JsonObject> {

    public final ManualBSPWifiConnectionActivity activity;

    public RoomMapCallback(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Room mapped successfully");
        activity.finish();
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        t.printStackTrace();
    }
}
