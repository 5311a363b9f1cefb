package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.CommercialBillsActivity;
import com.google.gson.JsonObject;

public final class UploadCallback implements nh.d_2<JsonObject> {
    public final CommercialBillsActivity activity;

    public UploadCallback(CommercialBillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> response) {
        // An error status reports failure as d does; any other response shows the success toast
        // and reloads bill statuses.
        if (!response.a()) {
            Toast.makeText(activity, "Uploaded failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "Uploaded successfully", Toast.LENGTH_SHORT).show();
        activity.loadBillStatuses();
    }

    @Override
    public void d(nh.b_2<JsonObject> call, Throwable throwable) {
        Toast.makeText(activity, "Uploaded failed", Toast.LENGTH_SHORT).show();
    }
}
