/*
 * On confirm, copies uidNo, bspId and _id from the stored recommendation into a
 * RecoSettingRequest. It posts the request under the stored phone number through a MetApiService
 * built by ApiClientProvider. The anonymous reply handler shows a toast with the outcome and
 * closes the fragment only when the reply is a success.
 */
package app.listeners2;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.fragment.RecoBottomSheetFragment;
import in.coral.met.models.RecoDataResponse;
import in.coral.met.models.RecoSettingRequest;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Confirmation of a recommendation: applies it to its connection (bspId) and closes the sheet
 * when the server accepts.
 */
public final class RecoConfirmListener implements DialogUtils.Callback {
    public final RecoBottomSheetFragment fragment;
    public final RecoDataResponse response;

    public RecoConfirmListener(RecoBottomSheetFragment fragment, RecoDataResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        RecoSettingRequest request = new RecoSettingRequest();
        request.uidNo = response.uidNo;
        request.bspId = response.bspId;
        // The recommendation's own _id tells the server which recommendation to apply.
        request.recoId = response._id;
        ApiClientProvider.getClient().b(MetApiService.class)
                .postRecommendationSettings(App.getPrefManager().getPhoneNumber(), request)
                .enqueue(new d_2<JsonObject>() {
                    @Override
                    public void p(b_2<JsonObject> call, a0_2<JsonObject> apiResponse) {
                        // An error status is reported as d does, and the sheet stays open.
                        if (!apiResponse.a()) {
                            DialogUtils.showToast(0, "Something went wrong, please try again");
                            return;
                        }
                        DialogUtils.showToast(0, "Setting applied");
                        // The reply can arrive after the sheet has been closed, so dismiss is
                        // called only while the fragment is still added.
                        if (fragment.isAdded()) {
                            fragment.dismiss();
                        }
                    }

                    @Override
                    public void d(b_2<JsonObject> call, Throwable t) {
                        // A transport failure gets the same message as an error status, so the
                        // user cannot tell the two apart, and the sheet stays open for a retry.
                        DialogUtils.showToast(0, "Something went wrong, please try again");
                    }
                });
    }
}
