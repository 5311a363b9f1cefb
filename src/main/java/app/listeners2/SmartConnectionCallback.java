/*
 * Receives the server reply for a smart connection request and refreshes the settings sheet when
 * the reply has a body. Status 422 is treated like 200 and 201, so a body with any of these three
 * codes triggers refreshStatus. On failure the throwable is only printed.
 */
package app.listeners2;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class SmartConnectionCallback implements d_2<JsonObject> {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SmartConnectionCallback(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int status = response.a.e;
        if (status == 422 || status == 200 || status == 201) {
            if (response.b != null) {
                fragment.refreshStatus();
            }
        }
    }
}
