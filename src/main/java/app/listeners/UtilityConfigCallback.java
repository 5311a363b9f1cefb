/*
 * Retrofit callback for utility configuration. A non-null body is saved through AppUtils, its
 * utility data and config version are copied onto UserInputActivity, and a UserInputStateRefresher
 * is then posted to the UI thread. A failure or a null body changes nothing.
 */
package app.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import in.coral.met.UserInputActivity;
import in.coral.met.UserInputStateRefresher;
import in.coral.met.models.ConfData;

public final class UtilityConfigCallback implements Callback<ConfData> {
    public final UserInputActivity activity;

    public UtilityConfigCallback(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<ConfData> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<ConfData> call, Response<ConfData> resp) {
        if (resp.body() != null) {
            AppUtils.saveConfigData(resp.body());
            // Both fields are set before the refresher is posted, so the refresh sees the new map
            // and version.
            this.activity.utilityBoardMap = resp.body().getUtilityData();
            this.activity.confVersion = resp.body().getConfVersion();
            this.activity.runOnUiThread(new UserInputStateRefresher(this.activity));
        }
    }
}
