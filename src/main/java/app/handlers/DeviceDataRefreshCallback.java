/*
 * Callback for a JSON request made from the device data screen. p dismisses the progress dialog
 * and then reloads live data on the activity, without reading the response. d only dismisses the
 * dialog.
 */
package app.handlers;

import android.app.ProgressDialog;

import in.coral.met.activity.DeviceDataActivity;
import com.google.gson.JsonObject;

public final class DeviceDataRefreshCallback implements nh.d_2<JsonObject> {
  public final DeviceDataActivity activity;
  public final ProgressDialog progressDialog;

  public DeviceDataRefreshCallback(DeviceDataActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override public void p(
      nh.b_2<JsonObject> call,
      nh.a0_2<JsonObject> response) {
    progressDialog.dismiss();
    int defaultModeId = DeviceDataActivity.DEFAULT_MODE_ID;
    activity.loadLiveData();
  }

  @Override public void d(nh.b_2 call, Throwable t) {
    progressDialog.dismiss();
  }

}
