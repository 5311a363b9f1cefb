/*
 * Runs when the user confirms removal of a smart connection in a dialog of
 * SmartConnectionSettingsActivity. It shows the progress bar and sends unallotAppliance with the
 * entity id given at construction and the current profile's uid. An anonymous callback then hides
 * the progress bar, shows a toast and reloads the connection details only when response.a() is
 * true.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.models.MapAllotApplianceRequest;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class SmartConnectionRemoveClickListener implements DialogInterface.OnClickListener {
    public final SmartConnectionSettingsActivity activity;
    /**
     * Fixed when the listener is built, so each dialog removes the entity it was created for.
     */
    public final String entityId;

    public SmartConnectionRemoveClickListener(SmartConnectionSettingsActivity activity, String entityId) {
        this.activity = activity;
        this.entityId = entityId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so any dialog button wired to this listener sends the request.
        activity.progressBar.setVisibility(View.VISIBLE);
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.entityId = entityId;
        // App.connectionProfile is read at click time, not when the listener was created.
        request.uidNo = App.connectionProfile.uidNo;
        ApiClientProvider.receiverClient().b(MetApiService.class)
                .unallotAppliance(App.getPrefManager().getPhoneNumber(), request)
                .enqueue(new d_2<JsonObject>() {
                    // Only a successful reply reports success and reloads the connection details.
                    @Override
                    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
                        activity.progressBar.setVisibility(View.GONE);
                        if (!response.a()) {
                            DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
                            return;
                        }
                        DialogUtils.showToast(Toast.LENGTH_SHORT, "Smart connection removed successfully");
                        // loadConnectionDetails runs only on this path, so a failed removal leaves
                        // the shown details as they were.
                        activity.loadConnectionDetails();
                    }

                    @Override
                    public void d(b_2 call, Throwable t) {
                        // d also clears the progress bar, so it does not stay on screen after a
                        // failed call.
                        activity.progressBar.setVisibility(View.GONE);
                        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
                    }
                });
    }
}
