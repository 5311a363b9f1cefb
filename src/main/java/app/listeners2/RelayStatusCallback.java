/*
 * Reports the outcome of a relay switch request. The request's BA3PRelayStatus is kept so the
 * reply can name the state that was asked for. Only 200 or 201 count as success, unlike the
 * handlers here that also accept 422.
 */
package app.listeners2;

import app.util.DialogUtils;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.models.BA3PRelayStatus;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Reply to switching the three-phase relay from the room controller: tells the user whether the
 * relay took the new state.
 */
public final class RelayStatusCallback implements d_2<JsonObject> {
    public final RoomControllerBottomSheet sheet;
    public final BA3PRelayStatus status;

    public RelayStatusCallback(RoomControllerBottomSheet sheet, BA3PRelayStatus status) {
        this.sheet = sheet;
        this.status = status;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        if (code == 200 || code == 201) {
            // The message names the requested relayStatus, not a value read from the reply.
            DialogUtils.showToast(0, status.relayStatus ? "Relay switched ON" : "Relay switched OFF");
        } else {
            DialogUtils.showToast(0, "Unable to switch the relay");
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        DialogUtils.showToast(0, "Unable to switch the relay");
    }
}
