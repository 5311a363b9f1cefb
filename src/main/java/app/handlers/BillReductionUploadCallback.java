/*
 * Handles an upload reply for BillReductionActivity. Any reply passed to p counts as success and
 * leads to MonthlyBillInsightsActivity. d stays on the screen and reports failure.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.MonthlyBillInsightsActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class BillReductionUploadCallback implements d_2<JsonObject> {
    public final BillReductionActivity activity;

    public BillReductionUploadCallback(BillReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        BillReductionActivity activity = this.activity;
        activity.setLoading(false);
        // p does not check any status, so every reply it receives shows "Uploaded successfully".
        Toast.makeText(activity, "Uploaded successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity.getApplicationContext(), MonthlyBillInsightsActivity.class);
        // CLEAR_TOP removes activities above an existing insights screen in the task instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing the bill screen keeps the user from returning to it with back.
        activity.finish();
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        BillReductionActivity activity = this.activity;
        // Loading is cleared on failure too, so the user can try the upload again.
        activity.setLoading(false);
        Toast.makeText(activity, "Uploaded failed", Toast.LENGTH_SHORT).show();
    }
}
