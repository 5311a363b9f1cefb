/*
 * Builds an unallot request from the constructor's entityId and the uidNo of
 * App.connectionProfile, and sends it with the phone number from App.getPrefManager(). An
 * anonymous callback handles the reply. The progress bar shown before sending is hidden in both of
 * that callback's methods.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.models.MapAllotApplianceRequest;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Confirms unallotting a smart connection from the insights sheet. On a successful reply, the sheet asks its
 * listener to refresh and then closes.
 */
public final class SmartConnectionRemoveDialogListener implements DialogInterface.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;
    public final String entityId;

    public SmartConnectionRemoveDialogListener(
            InsightsDetailsBottomSheetFragment fragment,
            String entityId
    ) {
        this.fragment = fragment;
        this.entityId = entityId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InsightsDetailsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.VISIBLE);
        // No configType is set on this request; only the entity and uidNo are filled.
        MapAllotApplianceRequest request = new MapAllotApplianceRequest();
        request.entityId = entityId;
        // App.connectionProfile is dereferenced here without a check, so it must be non-null when
        // the button is pressed.
        request.uidNo = App.connectionProfile.uidNo;
        ApiClientProvider.receiverClient()
                .b(MetApiService.class)
                .unallotAppliance(App.getPrefManager().getPhoneNumber(), request)
                .enqueue(new d_2<JsonObject>() {
                    @Override
                    public void d(b_2<JsonObject> call, Throwable t) {
                        // The callback reads the outer fragment field, so it updates the sheet
                        // that created this listener.
                        fragment.progressBar.setVisibility(View.GONE);
                        DialogUtils.showToast(0, "Something went wrong, please try again");
                    }

                    @Override
                    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
                        InsightsDetailsBottomSheetFragment ff = fragment;
                        ff.progressBar.setVisibility(View.GONE);
                        // An error status is reported like a failure, and the sheet stays open.
                        if (!response.a()) {
                            DialogUtils.showToast(0, "Something went wrong, please try again");
                            return;
                        }
                        DialogUtils.showToast(0, "Smart connection removed successfully");
                        // The listener is asked to refresh before the sheet is dismissed. With no
                        // listener set, the sheet just closes.
                        if (ff.listener != null) {
                            ff.listener.onRefreshRequested();
                        }
                        ff.dismiss();
                    }
                });
    }
}
