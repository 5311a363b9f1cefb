package listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import in.coral.met.ScanMeterActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Reply to saving a recharge entered after a scan: closes the progress dialog, tells whether it
 * was saved, and then goes on to the next screen either way, as skipping would.
 */
public final class RechargeSaveCallback implements Callback<JsonObject> {
    public final ScanMeterActivity activity;
    public final ProgressDialog dialog;
    public final Intent intent;

    public RechargeSaveCallback(ScanMeterActivity activity, ProgressDialog dialog, Intent intent) {
        this.activity = activity;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        dialog.dismiss();
        Toast.makeText(activity, response.isSuccessful() ? "Recharge saved" : "Unable to save recharge",
                Toast.LENGTH_SHORT).show();
        activity.launchOrFinish(intent);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Unable to save recharge", Toast.LENGTH_SHORT).show();
        activity.launchOrFinish(intent);
    }
}
