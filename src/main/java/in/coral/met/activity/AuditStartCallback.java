/*
 * Reacts to the outcome delivered through p or d and updates the screen held by listener.manager.
 * p reads the JSON body when response.a.e is 200, 201 or 422. If the body has an auditId, that id
 * is saved and the appliances are reloaded; if it has an error, the error text is shown; otherwise
 * " failed " is shown. d shows " Update failed ".
 */
package in.coral.met.activity;

import android.view.View;

import in.coral.met.App;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import org.json.JSONObject;

import com.google.gson.JsonObject;

public final class AuditStartCallback implements d_2<JsonObject> {

    public AuditStartCallback(final StartAuditClickListener listener) {
        this.listener = listener;
    }

    public final StartAuditClickListener listener;

    @Override
    public final void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        // Loading is hidden before any branch, so it ends in every outcome of p, including a
        // caught exception.
        listener.manager.showLoading(false);

        // 422 is accepted alongside 200 and 201, so its body is still inspected; any other value
        // goes straight to " failed ".
        if (response.a.e == 422 || response.a.e == 200 || response.a.e == 201) {
            final JsonObject responseJson = response.b;
            if (responseJson != null && responseJson.has("auditId")) {
                try {
                    // The body is reparsed with org.json to read auditId as a String. Any
                    // exception here is printed, and the start button stays visible with no
                    // message. Example: body {"auditId":"A7"} saves "A7", hides the button and
                    // reloads.
                    final JSONObject jsonObject = new JSONObject(responseJson.toString());
                    final String auditId = jsonObject.getString("auditId");
                    // The id is saved and auditPending is cleared before loadAppliances runs.
                    App.getPrefManager().saveAuditId(auditId);
                    listener.manager.btn_StartAudit.setVisibility(View.GONE);
                    listener.manager.auditPending = false;
                    listener.manager.loadAppliances();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (responseJson != null && responseJson.has("error")) {
                listener.manager.showMessage(responseJson.get("error").getAsString());
                listener.manager.btn_StartAudit.setVisibility(View.GONE);
                return;
            } else {
                listener.manager.showMessage(" failed ");
            }

        } else {
            listener.manager.showMessage(" failed ");
        }
    }

    @Override
    public final void d(b_2<JsonObject> call, Throwable t) {
        listener.manager.showLoading(false);
        listener.manager.showMessage(" Update failed ");

    }
}
