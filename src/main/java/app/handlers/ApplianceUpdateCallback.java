/*
 * Handles the result of an appliance update for ApplianceTaggedInfoActivity, holding the edited
 * Data row so it can be taken out of the activity's taggedList.
 */
package app.handlers;

import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceTaggedModel;

import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/** Removes the edited row on success; surfaces a failure message on error. */
public final class ApplianceUpdateCallback implements d_2<JsonObject> {

    public final ApplianceTaggedInfoActivity activity;
    public final ApplianceTaggedModel.Data data;

    public ApplianceUpdateCallback(ApplianceTaggedInfoActivity activity, ApplianceTaggedModel.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        int errorCode = response.a.e;
        // Codes below 310, and 422, take the success branch: 200 or 422 remove the row, refresh
        // the adapter and close the edit dialog, while 404 or 500 only show the failure message.
        if ((errorCode < 310) || (errorCode == 422)) {
            activity.showMessage(" Updated Successfully ");
            activity.taggedList.remove(data);
            activity.adapter.notifyDataSetChanged();
            activity.editDialog.dismiss();
        } else {
            activity.showMessage(" Update failed ");
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        // A thrown error shows the same failure message and leaves the list and the edit dialog as
        // they are.
        activity.showMessage(" Update failed ");
    }
}
