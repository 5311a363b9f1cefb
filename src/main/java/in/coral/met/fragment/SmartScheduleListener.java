package in.coral.met.fragment;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.DialogUtils;

public final class SmartScheduleListener
        implements Callback<JsonObject> {
    public final SmartConnectionSettingsBottomSheetFragment fragment;
    public final String unitCount;

    public SmartScheduleListener(
            SmartConnectionSettingsBottomSheetFragment fragment, String unitCount) {
        this.fragment = fragment;
        this.unitCount = unitCount;
    }

    @Override
    public final void onResponse(
            Call<JsonObject> call, Response<JsonObject> response) {
        fragment.progressBar.setVisibility(View.GONE);
        try {
            if (response.body() == null) {
                return;
            }
            JsonObject responseMain = response.body();
            // An error text containing "Scheduler" offers the remove dialog. Any other non-empty
            // error string is shown as a toast. An empty error, or a body without one, reaches
            // the success toast.
            if (!TextUtils.isEmpty(responseMain.get("error").getAsString())
                    && responseMain.get("error").getAsString().contains("Scheduler")) {
                SmartConnectionSettingsBottomSheetFragment.showRemoveDialog(
                        fragment,
                        fragment.SCHEDULER_CONFIG_TYPE,
                        responseMain.get("error").getAsString());
                return;
            } else if (!TextUtils.isEmpty(responseMain.get("error").getAsString())) {
                DialogUtils.showToast(0, responseMain.get("error").getAsString());
                return;
            }
        } catch (Exception e) {
            // A body without an "error" entry ends up here and counts as a successful schedule
        }
        // Reached with an empty error or through the catch block above. A null body never gets here.
        DialogUtils.showToast(
                0, "Smart scheduled successfully for " + unitCount + " units");
        fragment.dismiss();
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }
}
