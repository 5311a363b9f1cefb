/*
 * Fills the manager's appliance type field from a reply. The reply must carry an accepted code and
 * a "type" key.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceTypeCallback implements d_2<JsonObject> {
    public final ApplianceManagerV2 manager;

    public ApplianceTypeCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int code = response.a.e;
        ApplianceManagerV2 manager = this.manager;
        // Codes 200, 201 and 422 pass. For example, 500 shows the toast and the text field is left
        // as it was.
        if (code != 422 && code != 200 && code != 201) {
            Toast.makeText(manager.getApplicationContext(), "Improper response from server!", Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject body = response.b;
        // A null body or a missing "type" key skips the update silently.
        if (body != null && body.has("type")) {
            // Prefixing "" turns the value into a String before it is set as text.
            manager.applianceTypeText.setText("" + body.get("type").getAsString());
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {}
}
