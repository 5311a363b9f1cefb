/*
 * Fills the recommendations sheet when its request returns. The progress bar is hidden first.
 * Codes other than 200, 201 and 422, a network failure, or an empty data list show the no-data
 * text, while a null body returns with nothing shown. Non-empty data is reversed in place and
 * bound to a RecoSettingAdapter whose actions go to a RecoActionHandler built on the fragment.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.adapters.RecoSettingAdapter;
import in.coral.met.models.RecoDataMainResponse;
import in.coral.met.models.RecoDataResponse;
import listeners.RecoActionHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

import java.util.Collections;
import java.util.List;

// Callback for the recommendations request of RecoBottomSheetFragment
public final class RecoDataCallback implements Callback<RecoDataMainResponse> {
    public final RecoBottomSheetFragment recoFragment;

    public RecoDataCallback(RecoBottomSheetFragment recoFragment) {
        this.recoFragment = recoFragment;
    }

    @Override
    public final void onResponse(
            Call<RecoDataMainResponse> call,
            Response<RecoDataMainResponse> apiResponse) {
        recoFragment.progressBar.setVisibility(View.GONE);
        int code = apiResponse.raw().code();

        // 422 is accepted alongside 200 and 201, so its body is read the same way as a success.
        if ((code != 422) && (code != 200) && (code != 201)) {
            recoFragment.tvNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        if (apiResponse.body() == null) {
            return;
		}

        RecoDataMainResponse enveloped = apiResponse.body();

        boolean hasData = AppUtils.isNotEmptyList(enveloped.data);
        if (!hasData) {
            recoFragment.tvNoDataFound.setVisibility(View.VISIBLE);
            return;
        }

        // Show the list in reverse order
        Collections.reverse(enveloped.data);
        List<RecoDataResponse> recoData = enveloped.data;

        // A null context means the fragment is no longer attached, so no adapter is created; the
        // reversal above has already been applied by then.
        if (recoFragment.getContext() == null) {
            return;
        }
        recoFragment.requireContext();
        RecoSettingAdapter recoSettingAdapter =
                new RecoSettingAdapter(recoData, new RecoActionHandler(recoFragment));
        recoFragment.rvRecommendations.setAdapter(recoSettingAdapter);
    }

    @Override
    public final void onFailure(Call<RecoDataMainResponse> call, Throwable t) {
        recoFragment.progressBar.setVisibility(View.GONE);
        recoFragment.tvNoDataFound.setVisibility(View.VISIBLE);
    }
}
