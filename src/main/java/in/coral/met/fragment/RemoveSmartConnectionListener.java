/*
 * Runs when the remove option of a confirmation dialog is chosen. It shows the settings sheet's
 * progress bar and builds a MapAllotApplianceRequest from the given entity id and the uidNo of the
 * app-wide connection profile. The request goes to unallotAppliance, together with the stored
 * phone number, through a MetApiService created from the receiver client. The callback hides the
 * progress bar and reports the outcome with a toast.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;

import in.coral.met.App;
import in.coral.met.models.MapAllotApplianceRequest;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.DialogUtils;

public final class RemoveSmartConnectionListener implements DialogInterface.OnClickListener {
        public final SmartConnectionSettingsBottomSheetFragment fragment;
        public final String entityId;
        public RemoveSmartConnectionListener(SmartConnectionSettingsBottomSheetFragment fragment, String entityId) {this.fragment = fragment;this.entityId = entityId;}


        @Override
        public final void onClick(DialogInterface dialog, int which) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            MapAllotApplianceRequest allotAppliance = new MapAllotApplianceRequest();
            allotAppliance.entityId = entityId;
            allotAppliance.uidNo = in.coral.met.App.connectionProfile.uidNo;
            // enqueue runs the call asynchronously, and on Android Retrofit delivers the callbacks
            // on the main thread, which lets them touch views directly.
            ApiClientProvider.receiverClient().create(MetApiService.class)
                    .unallotAppliance(in.coral.met.App.getPrefManager().getPhoneNumber(), allotAppliance)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Only a successful HTTP response is reported as removed. The
                            // status is refreshed and the settings listener is notified only
                            // on that path.
                            fragment.progressBar.setVisibility(View.GONE);
                            if (!response.isSuccessful()) {
                                DialogUtils.showToast(0, "Something went wrong, please try again");
                                return;
                            }
                            DialogUtils.showToast(0, "Smart connection removed successfully");
                            fragment.refreshStatus();
                            if (fragment.listener != null) fragment.listener.onSettingsChanged();
                        }
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            fragment.progressBar.setVisibility(View.GONE);
                            DialogUtils.showToast(0, "Something went wrong, please try again");
                        }
                    });
        }
    }
