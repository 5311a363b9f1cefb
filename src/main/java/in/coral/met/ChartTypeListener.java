/*
 * Switches HomePageActivity between four chart views when the chart-type radio selection changes.
 * Each matched branch shows exactly one of usageChartV, combined_chart, pfChart or excessChart and
 * hides the other three. Only the units branch redraws. It uses the start time, start and end
 * values and maximum captured when the listener was built, so the drawn range stays fixed for this
 * listener's lifetime. An unmatched id changes nothing.
 */
package in.coral.met;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import app.util.AppUtils;

public final class ChartTypeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * These four values are fixed at construction and are used only when the units chart is
     * redrawn.
     */
    public final long startTime;
    public final float startValue;
    public final float maxUnits;
    public final HomePageActivity activity;
    public final float endValue;

    public ChartTypeListener(HomePageActivity activity, long startTime, float startValue, float endValue, float maxUnits){
        this.activity = activity;
        this.startTime = startTime;
        this.startValue = startValue;
        this.endValue = endValue;
        this.maxUnits = maxUnits;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        long startTime = this.startTime;
        float startValue = this.startValue;
        float endValue = this.endValue;
        HomePageActivity activity = this.activity;

        Log.d("CombinedChartInfo", "checkId: " + checkId);
        if (checkId == R.id.units_chart_btn) {
            activity.usageChartV.setVisibility(View.VISIBLE);
            activity.combined_chart.setVisibility(View.GONE);
            activity.pfChart.setVisibility(View.GONE);
            activity.excessChart.setVisibility(View.GONE);
            // The target-units button is shown only under kWh billing. Otherwise its current
            // visibility is left as it was.
            if(AppUtils.isKwhBilling())
            {
                activity.btnTargetUnits.setVisibility(View.VISIBLE);
            }


            // Only this branch hides btnOffset. The other branches leave it in whatever state it
            // had.
            activity.btnOffset.setVisibility(View.GONE);

            // Math.ceil rounds the maximum up to a whole number for the chart's top bound, so 42.3
            // becomes 43. The final false is passed through unchanged.
            activity.drawUsageChart(activity.prevReadings, startTime, startValue, endValue, (int) Math.ceil(maxUnits), false);
        } else if (checkId == R.id.pf_chart_btn) {
            activity.btnTargetUnits.setVisibility(View.GONE);
            activity.usageChartV.setVisibility(View.GONE);

            activity.combined_chart.setVisibility(View.VISIBLE);
            activity.pfChart.setVisibility(View.GONE);
            activity.excessChart.setVisibility(View.GONE);

        } else if (checkId == R.id.table_btn) {
            activity.usageChartV.setVisibility(View.GONE);
            activity.combined_chart.setVisibility(View.GONE);
            activity.btnTargetUnits.setVisibility(View.GONE);
            activity.pfChart.setVisibility(View.VISIBLE);
            activity.excessChart.setVisibility(View.GONE);


        } else if (checkId == R.id.radioExcessUnits) {
            activity.usageChartV.setVisibility(View.GONE);
            activity.combined_chart.setVisibility(View.GONE);
            activity.btnTargetUnits.setVisibility(View.GONE);
            activity.pfChart.setVisibility(View.GONE);
            activity.excessChart.setVisibility(View.VISIBLE);
            Log.d("CombinedChartInfo", "excess chart");
        }
    }
}
