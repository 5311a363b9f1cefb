/*
 * Generic callback for settings sheet requests whose reply content is never examined. Any HTTP
 * response, whatever its code, hides the progress bar and shows the message given at construction,
 * while a network failure shows a fixed error toast instead.
 */
package in.coral.met.fragment;

import android.view.View;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.DialogUtils;

public final class ResponseMessageListener
        implements Callback<JsonObject> {
    public final SmartConnectionSettingsBottomSheetFragment fragment;
    public final String message;

    public ResponseMessageListener(
            SmartConnectionSettingsBottomSheetFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onResponse(
            Call<JsonObject> call, Response<JsonObject> response) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, message);
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }
}
