/*
 * Redraws HomePageActivity's usage bar chart after a network reply. Failure only dismisses the
 * progress dialog. Success dismisses it, saves the manual offset, reloads target units and resets
 * both axes and the chart. It then builds bar entries from activity.originalPfEntries, shifted by
 * the offset or by baseValue, and sets axis limits from their signs.
 */
package in.coral.met;

import android.app.ProgressDialog;
import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.RoundedValueFormatter;
import com.google.gson.JsonObject;

public final class UsageChartCallback implements nh.d_2<JsonObject> {
    public final HomePageActivity activity;
    public final ProgressDialog progressDialog;
    public final String offsetText;
    public final int baseValue;

    public UsageChartCallback(HomePageActivity activity, ProgressDialog progressDialog, String offsetText, int baseValue) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.offsetText = offsetText;
        this.baseValue = baseValue;
    }

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
        progressDialog.dismiss();
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        progressDialog.dismiss();
        int manualOffset = 0;
        // A null or non-numeric offsetText leaves the offset at 0, which is then saved and used
        // for the shift.
        try { manualOffset = Integer.parseInt(offsetText); } catch (Exception ignored) {}
        HomePageActivity.saveOffset(manualOffset, true);
        activity.loadTargetUnits();
        activity.usageChartV.getAxisRight().x = false;
        activity.usageChartV.getAxisRight().y = false;
        activity.usageChartV.getAxisRight().f();
        activity.usageChartV.getAxisLeft().x = false;
        activity.usageChartV.getAxisLeft().y = false;
        activity.usageChartV.getAxisLeft().f();
        activity.usageChartV.f();
        activity.usageChartV.j(null, false);
        activity.usageChartV.invalidate();
        ArrayList shiftedEntries = new ArrayList<>();
        Log.d("CombinedChartInfo", "actualEntries: " + App.getGson().toJson(activity.originalPfEntries));
        for (l4.c_2 original : (ArrayList<l4.c_2>) activity.originalPfEntries) {
            // A zero offset adds baseValue and any other offset subtracts the offset, so baseValue
            // is used only when the offset is 0; e.g. a value of 12.4 with baseValue 5 becomes 17,
            // and with offset 3 becomes 9.
            if (manualOffset == 0) {
                shiftedEntries.add(new l4.c_2(original.c, Math.round(original.a + baseValue)));
            } else {
                shiftedEntries.add(new l4.c_2(original.c, Math.round(original.a - manualOffset)));
            }
        }
        Log.d("CombinedChartInfo", "actualEntries: " + App.getGson().toJson(shiftedEntries));
        // For this one UID the computed entries are replaced by sample entries, and both axes
        // below get the fixed values -15 and 30.
        if (Objects.equals(App.connectionProfile.uidNo, "123456789")) {
            shiftedEntries = HomePageActivity.sampleChartEntries();
        }
        l4.b_2 dataSet = new l4.b_2("Expected Bill Units Vs Days Since Last Bill", shiftedEntries);
        dataSet.A0(activity.getResources().getColor(R.color.colorUIAccent));
        activity.usageChartV.f();
        activity.usageChartV.j(null, false);
        activity.usageChartV.invalidate();
        l4.a_2 data = new l4.a_2(dataSet);
        data.j = 0.9F;
        activity.usageChartV.setData(data);
        RoundedValueFormatter gridFormatter = new RoundedValueFormatter();
        activity.usageChartV.getBarData().k(gridFormatter);
        if (App.connectionProfile.uidNo.equals("123456789")) {
            activity.usageChartV.getAxisRight().h(-15.0F);
            activity.usageChartV.getAxisRight().g(30.0F);
            activity.usageChartV.getAxisLeft().h(-15.0F);
            activity.usageChartV.getAxisLeft().g(30.0F);
        } else {
            // When every entry is negative both axes get g(0), when none is negative they get
            // h(0), and a mix leaves the axes unchanged.
            int negativeCount = HomePageActivity.countNegative(shiftedEntries);
            if (negativeCount == shiftedEntries.size()) {
                activity.usageChartV.getAxisRight().g(0.0F);
                activity.usageChartV.getAxisLeft().g(0.0F);
            } else if (negativeCount == 0) {
                activity.usageChartV.getAxisRight().h(0.0F);
                activity.usageChartV.getAxisLeft().h(0.0F);
            }
        }
        activity.usageChartV.setFitBars(true);
        activity.usageChartV.invalidate();
    }
}
