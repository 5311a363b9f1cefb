/*
 * Applies a saved appliance selection to ApplianceManagerV2. It stores the selection, hands it to
 * the list adapter, and switches the enter-time menu icon. It then draws a pie chart of each
 * appliance's calculated energy, or hides the chart when every value is zero. Slices come only
 * from appliances with non-zero energy and are shown as percentages of the total, with an
 * outside-slice label layout and a legend.
 */
package in.coral.met.activity;

import android.graphics.Color;
import android.view.View;

import app.handlers.PercentValueFormatter;

import in.coral.met.R;
import in.coral.met.fragment.AddTimeToApplianceBottomSheet;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public final class ApplianceSelectionListener implements AddTimeToApplianceBottomSheet.SaveClickListener {

    public final ApplianceManagerV2 activity;

    public ApplianceSelectionListener(ApplianceManagerV2 activity) {
        this.activity = activity;
    }

    public final void onAppliancesSelected(ArrayList<ApplianceModel> appliances) {

        // The activity gets its own copy of the selection, while the adapter below holds the very
        // list passed in.
        ArrayList<ApplianceModel> list = new ArrayList<>();
        ApplianceManagerV2 activity = this.activity;
        activity.applianceList = list;
        activity.applianceList.addAll(appliances);
        activity.adapter.appliances = appliances;
        activity.adapter.notifyDataSetChanged();
        activity.menu.findItem(R.id.action_enter_time).setIcon(R.drawable.baseline_edit_20);

        // An empty list, or one where every calculateEnergy() is zero, hides the chart.
        boolean anyNonZero = false;
        for (ApplianceModel model : appliances) {
            if (model.calculateEnergy() != 0) {
                anyNonZero = true;
                break;
            }
        }
        if (anyNonZero) {
            activity.pieChart.setVisibility(View.VISIBLE);
            ArrayList<Float> values = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            double d;
            // calculateEnergy() is called again for each item, and zero values are dropped
            // together with their names so both lists stay aligned by index.
            for (ApplianceModel model : appliances) {
                d = model.calculateEnergy();
                if (d != 0) {
                    values.add((float) d);
                    names.add(model.getApplianceDisplayName());
                }
            }
            ArrayList<l4.s_2> entries = new ArrayList<>();
            // values and names grew together, so index i pairs each energy value with its display
            // name.
            for (int i = 0; i < values.size(); i++) {
                entries.add(new l4.s_2(values.get(i), names.get(i)));
            }
            l4.r_2 pieDataSet = new l4.r_2("Appliance Wise kWh", entries);
            ArrayList<Integer> colors = new ArrayList<>();
            for (int color : s4.a_2.a) {
                colors.add(color);
            }
            // Slice colors are taken in array order, one per entry.
            pieDataSet.a = colors;
            pieDataSet.C0(12f);
            pieDataSet.B0(Color.BLACK);
            pieDataSet.t = s4.g_2.c(3f);
            pieDataSet.u = s4.g_2.c(5f);
            pieDataSet.w = 2;
            pieDataSet.v = 2;
            pieDataSet.k(new PercentValueFormatter());
            l4.q_2 pieData = new l4.q_2(pieDataSet);
            activity.pieChart.setData(pieData);
            // With percent values on, slices show shares of the total, so entries of 1.0 and 3.0
            // kWh appear as 25% and 75%.
            activity.pieChart.setUsePercentValues(true);
            activity.pieChart.getDescription().a = false;
            activity.pieChart.setEntryLabelColor(Color.BLACK);
            activity.pieChart.setHoleRadius(40f);
            activity.pieChart.setTransparentCircleRadius(45f);
            activity.pieChart.setUsePercentValues(true);
            k4.e_2 legend = activity.pieChart.getLegend();
            legend.h = 3;
            legend.g = 1;
            legend.i = 1;
            legend.j = false;
            legend.v = true;
            // Redraws the chart with the data just set.
            activity.pieChart.invalidate();
        } else activity.pieChart.setVisibility(View.GONE);
    }
}
