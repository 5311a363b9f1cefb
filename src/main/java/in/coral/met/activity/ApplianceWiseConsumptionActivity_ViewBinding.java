/*
 * Assigns each @BindView field of ApplianceWiseConsumptionActivity from the view tree passed as
 * source. ButterKnife.bind in that activity's onCreate finds this class by name and runs the
 * constructor.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;

import in.coral.met.R;
import butterknife.internal.Utils;

public class ApplianceWiseConsumptionActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {}

    public ApplianceWiseConsumptionActivity_ViewBinding(ApplianceWiseConsumptionActivity target, View source) {
        // findRequiredViewAsType throws if the id is missing or its view has another type, and the
        // quoted field name appears in that error message.
        target.rvApplianceList = Utils.findRequiredViewAsType(source, R.id.rvApplianceList, "field 'rvApplianceList'", RecyclerView.class);

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);

        target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);

        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    }
}
