/*
 * Draws the activity's rmdEntries as the only chart series, with reference lines at fractions of
 * CMD and at BEST_CMD, when its check box is checked, and sets empty data when it is unchecked. It
 * reads and replaces fields of the ChartActivity it is built with and reads insightsInfo, so it
 * needs a completed load, and the show-chart button must have built rmdEntries.
 */
package in.coral.met;

import android.graphics.Color;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Collections;

import l4.n_2;
import l4.o_2;

public final class RmdKvaListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final ChartActivity visualizationActivity = activity;
        if (isChecked) {
            // The other five boxes are unchecked first; their listeners set empty data, which the
            // setData below then replaces.
            visualizationActivity.cb_Kvah.setChecked(false);

            visualizationActivity.cb_energycharges.setChecked(false);
            visualizationActivity.cb_Excess_Bill.setChecked(false);
            visualizationActivity.cb_Kwh.setChecked(false);
            visualizationActivity.cb_Pf.setChecked(false);
            ArrayList dataSets = new ArrayList<>();

            visualizationActivity.usageLineChart.removeAllViewsInLayout();
            visualizationActivity.usageLineChart.getAxisLeft().f();
            // A new list, so the axis top comes only from the RMD series and the CMD candidate
            // added below.
            visualizationActivity.chartMaxValues = new ArrayList<>();
            o_2 rmdLineDataSet = new o_2("rmdkva", visualizationActivity.rmdEntries);

            rmdLineDataSet.E = true;

            rmdLineDataSet.J0(4);
            rmdLineDataSet.j = true;

            rmdLineDataSet.H0(3);
            rmdLineDataSet.A0(Color.MAGENTA);
            rmdLineDataSet.I0(Color.MAGENTA);


            // The formatter reads the activity's rmdValues through this listener, so labels land
            // on points equal to the overall highest or lowest RMD.
            rmdLineDataSet.k(new RmdKvaLabelFormatter(this));

            dataSets.add(rmdLineDataSet);

            visualizationActivity.chartMaxValues.add(rmdLineDataSet.p);
            // 120% of CMD is a candidate for the axis top, so the highest CMD line stays in view:
            // CMD 100 gives a top of at least 120 + 20.
            visualizationActivity.chartMaxValues.add((float) (Integer.parseInt(visualizationActivity.insightsInfo.data.complete_profile_info.CMD) * 1.2));

            // Reference lines at 80%, 120% and 100% of CMD and at BEST_CMD; CMD 100 gives lines at
            // 80, 120 and 100. CMD must parse as an int.
            visualizationActivity.addLimitLine((float) (Integer.parseInt(visualizationActivity.insightsInfo.data.complete_profile_info.CMD) * 0.8), "80% CMD");
            visualizationActivity.addLimitLine((float) (Integer.parseInt(visualizationActivity.insightsInfo.data.complete_profile_info.CMD) * 1.2), "120% CMD");
            visualizationActivity.addLimitLine(Integer.parseInt(visualizationActivity.insightsInfo.data.complete_profile_info.CMD), visualizationActivity.insightsInfo.data.complete_profile_info.CMD + " CMD");
            visualizationActivity.addLimitLine(visualizationActivity.insightsInfo.data.complete_profile_info.BEST_CMD, visualizationActivity.insightsInfo.data.complete_profile_info.BEST_CMD + " Best_CMD");

            n_2 data = new n_2(dataSets);
            visualizationActivity.usageLineChart.getAxisLeft().g((Collections.max(visualizationActivity.chartMaxValues)) + 20);
            visualizationActivity.usageLineChart.getAxisRight().g((Collections.max(visualizationActivity.chartMaxValues)) + 20);
            visualizationActivity.usageLineChart.setData(data);
            visualizationActivity.usageLineChart.invalidate();
        } else {
            ArrayList dataSets = new ArrayList<>();
            visualizationActivity.usageLineChart.removeAllViewsInLayout();
            visualizationActivity.chartMaxValues = new ArrayList<>();

            n_2 data = new n_2(dataSets);
            visualizationActivity.usageLineChart.setData(data);
            visualizationActivity.usageLineChart.invalidate();


        }
    }

    /**
     * The activity whose views and fields this listener changes; RmdKvaLabelFormatter also reads
     * rmdValues through it.
     */
    public final ChartActivity activity;

    public RmdKvaListener(ChartActivity activity) {
        this.activity = activity;
    }
}
