package app.handlers;

import app.util.AppUtils;
import in.coral.met.activity.GruhaJyothiActivity;
import in.coral.met.activity.StatePickerRefreshTask;
import in.coral.met.models.ConfData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the latest config file for the Gruha Jyothi screen: saves it, takes its boards and
 * version, then refreshes the state picker. A null body or a failure changes nothing.
 */
public final class ConfDataCallback2 implements Callback<ConfData> {
    public final GruhaJyothiActivity activity;

    public ConfDataCallback2(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfData> call, Response<ConfData> response) {
        ConfData conf = response.body();
        if (conf == null) {
            return;
        }
        AppUtils.saveConfigData(conf);
        activity.boardsByState = conf.getUtilityData();
        activity.confVersion = conf.getConfVersion();
        activity.runOnUiThread(new StatePickerRefreshTask(activity));
    }

    @Override
    public void onFailure(Call<ConfData> call, Throwable t) {
    }
}
