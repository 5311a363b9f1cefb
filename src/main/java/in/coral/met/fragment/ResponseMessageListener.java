package in.coral.met.fragment;

import android.view.View;

import xa.o_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.DialogUtils;

/**
 * The fixed message is shown for every HTTP response, including error statuses. Only a transport
 * failure shows the generic text.
 */
public final class ResponseMessageListener
        implements Callback<o_2> {
    public final SmartConnectionSettingsBottomSheetFragment fragment;
    public final String message;

    public ResponseMessageListener(
            SmartConnectionSettingsBottomSheetFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onResponse(
            Call<o_2> call, Response<o_2> response) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, message);
    }

    @Override
    public final void onFailure(Call<o_2> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }
}
