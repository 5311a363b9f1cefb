/*
 * Binds the insights detail bottom sheet's views into its fields by resource id and clears them
 * again on unbind. The constructor keeps the target so that unbind can later null every field it
 * set, which stops the fragment holding views from a destroyed layout. Lookups use ButterKnife's
 * Utils, which throws an IllegalStateException naming the quoted field if an id is absent; most
 * lookups also cast to the listed widget class. unbind performs its clearing at most once per
 * binding.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;

import in.coral.met.R;

public class InsightsDetailsBottomSheetFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind call. unbind uses it both as the object to
     * clear and as the flag that binding was already undone.
     */
    private InsightsDetailsBottomSheetFragment target;

    /**
     * source must contain every id below. The assignments run in order, so an exception stops
     * binding partway and leaves the later fields of the target unset.
     */
    public InsightsDetailsBottomSheetFragment_ViewBinding(InsightsDetailsBottomSheetFragment target, View source) {
        this.target = target;
        // Each field name matches its id here. A rename in the layout must be mirrored both in
        // this line and in the matching null assignment in unbind.
        target.txtDeviceName = Utils.findRequiredViewAsType(source, R.id.txtDeviceName, "field 'txtDeviceName'", TextView.class);
        target.txtRunningHours = Utils.findRequiredViewAsType(source, R.id.txtRunningHours, "field 'txtRunningHours'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtUnits = Utils.findRequiredViewAsType(source, R.id.txtUnits, "field 'txtUnits'", TextView.class);
        target.rvInsightDetails = Utils.findRequiredViewAsType(source, R.id.rvInsightDetails, "field 'rvInsightDetails'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.txtRunningHoursLabel = Utils.findRequiredViewAsType(source, R.id.txtRunningHoursLabel, "field 'txtRunningHoursLabel'", TextView.class);
        target.txtDateLabel = Utils.findRequiredViewAsType(source, R.id.txtDateLabel, "field 'txtDateLabel'", TextView.class);
        target.txtTotalUnitsLabel = Utils.findRequiredViewAsType(source, R.id.txtTotalUnitsLabel, "field 'txtTotalUnitsLabel'", TextView.class);
        // These three use findRequiredView without a type, so the fields receive plain View
        // objects and any widget class in the layout is accepted.
        target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
        target.viewSeparatorTop = Utils.findRequiredView(source, R.id.viewSeparatorTop, "field 'viewSeparatorTop'");
        target.viewSeparatorBottom = Utils.findRequiredView(source, R.id.viewSeparatorBottom, "field 'viewSeparatorBottom'");
        target.txtSelectedDate = Utils.findRequiredViewAsType(source, R.id.txtSelectedDate, "field 'txtSelectedDate'", TextView.class);
        target.llDateInfo = Utils.findRequiredViewAsType(source, R.id.llDateInfo, "field 'llDateInfo'", LinearLayout.class);
        target.imgSettings = Utils.findRequiredViewAsType(source, R.id.imgSettings, "field 'imgSettings'", ImageView.class);
        target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
        target.llLiveData = Utils.findRequiredViewAsType(source, R.id.llLiveData, "field 'llLiveData'", LinearLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
        // Bound as the AppCompat SwitchCompat; a platform Switch with this id in the layout would
        // fail the cast.
        target.switchOnOff = Utils.findRequiredViewAsType(source, R.id.switchOnOff, "field 'switchOnOff'", SwitchCompat.class);
        target.txtOnLabel = Utils.findRequiredViewAsType(source, R.id.txtOnLabel, "field 'txtOnLabel'", TextView.class);
        target.txtOffLabel = Utils.findRequiredViewAsType(source, R.id.txtOffLabel, "field 'txtOffLabel'", TextView.class);
        target.txtNoConsumptionData = Utils.findRequiredViewAsType(source, R.id.txtNoConsumptionData, "field 'txtNoConsumptionData'", TextView.class);
        // The chart is an MPAndroidChart BarChart, so the layout must declare that class for this
        // id.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.txtTotalConsumption = Utils.findRequiredViewAsType(source, R.id.txtTotalConsumption, "field 'txtTotalConsumption'", TextView.class);
        // The date text views, quick-range labels and submit button below are plain lookups. No
        // listeners are attached here, so any click handling has to be set up by the fragment.
        target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
        target.txtWeeklyDate = Utils.findRequiredViewAsType(source, R.id.txtWeeklyDate, "field 'txtWeeklyDate'", TextView.class);
        target.txtMonthlyDate = Utils.findRequiredViewAsType(source, R.id.txtMonthlyDate, "field 'txtMonthlyDate'", TextView.class);
        target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
        target.txtLast7Days = Utils.findRequiredViewAsType(source, R.id.txtLast7Days, "field 'txtLast7Days'", TextView.class);
        target.txtThisMonth = Utils.findRequiredViewAsType(source, R.id.txtThisMonth, "field 'txtThisMonth'", TextView.class);
        target.btnSubmitFilter = Utils.findRequiredViewAsType(source, R.id.btnSubmitFilter, "field 'btnSubmitFilter'", Button.class);
        target.progressConsumption = Utils.findRequiredViewAsType(source, R.id.progressConsumption, "field 'progressConsumption'", ProgressBar.class);
        // The radio buttons and their RadioGroup are each looked up by their own id. Binding the
        // group does not bind its buttons.
        target.radioHourly = Utils.findRequiredViewAsType(source, R.id.radioHourly, "field 'radioHourly'", RadioButton.class);
        target.radioDaily = Utils.findRequiredViewAsType(source, R.id.radioDaily, "field 'radioDaily'", RadioButton.class);
        target.radioWeekly = Utils.findRequiredViewAsType(source, R.id.radioWeekly, "field 'radioWeekly'", RadioButton.class);
        target.radioMonthly = Utils.findRequiredViewAsType(source, R.id.radioMonthly, "field 'radioMonthly'", RadioButton.class);
        target.radioGroupFilter = Utils.findRequiredViewAsType(source, R.id.radioGroupFilter, "field 'radioGroupFilter'", RadioGroup.class);
        target.imgLeftArrow = Utils.findRequiredViewAsType(source, R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
        target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
        // Bound like any other view; no adapter is set on the grid here.
        target.gridMonthlyInfo = Utils.findRequiredViewAsType(source, R.id.gridMonthlyInfo, "field 'gridMonthlyInfo'", GridView.class);
        // The battery fields are bound unconditionally, so the layout must contain all three ids
        // whatever the fragment later shows.
        target.llBatteryStatusInfo = Utils.findRequiredViewAsType(source, R.id.llBatteryStatusInfo, "field 'llBatteryStatusInfo'", LinearLayout.class);
        target.txtBatteryPercentage = Utils.findRequiredViewAsType(source, R.id.txtBatteryPercentage, "field 'txtBatteryPercentage'", TextView.class);
        target.txtBatteryTemp = Utils.findRequiredViewAsType(source, R.id.txtBatteryTemp, "field 'txtBatteryTemp'", TextView.class);
        // Both are cast to RelativeLayout, so the lookup fails if the layout uses another layout
        // class for either id.
        target.rlDateChanger = Utils.findRequiredViewAsType(source, R.id.rlDateChanger, "field 'rlDateChanger'", RelativeLayout.class);
        target.rlAutoCut = Utils.findRequiredViewAsType(source, R.id.rlAutoCut, "field 'rlAutoCut'", RelativeLayout.class);
        // These are the last lookups. If either id is missing, the exception is raised after every
        // earlier field of the target is already assigned.
        target.txtAutoCutOffDesc = Utils.findRequiredViewAsType(source, R.id.txtAutoCutOffDesc, "field 'txtAutoCutOffDesc'", TextView.class);
        target.txtDeleteAutoCutOff = Utils.findRequiredViewAsType(source, R.id.txtDeleteAutoCutOff, "field 'txtDeleteAutoCutOff'", TextView.class);
    }


    /**
     * Clears each field assigned in the constructor, one for one, so after this call all of the
     * fragment's bound view fields are null.
     */
    @Override
    public void unbind() {
        InsightsDetailsBottomSheetFragment target = this.target;
        // A second call finds target already null and returns without doing anything, rather than
        // failing.
        if (target == null) return;
        // Cleared before the fields, so the early return above covers any later call.
        this.target = null;

        // Any field added to the constructor needs a matching null assignment in this list, or
        // that view stays referenced after unbind.
        target.txtDeviceName = null;
        target.txtRunningHours = null;
        target.txtDate = null;
        target.txtUnits = null;
        target.rvInsightDetails = null;
        target.progressBar = null;
        target.imgClose = null;
        target.txtNoDataFound = null;
        target.llHeader = null;
        target.txtRunningHoursLabel = null;
        target.txtDateLabel = null;
        target.txtTotalUnitsLabel = null;
        target.viewSeparator = null;
        target.viewSeparatorTop = null;
        target.viewSeparatorBottom = null;
        target.txtSelectedDate = null;
        target.llDateInfo = null;
        target.imgSettings = null;
        target.imgEdit = null;
        target.imgDelete = null;
        target.llMap = null;
        target.llLiveData = null;
        target.llDelete = null;
        target.switchOnOff = null;
        target.txtOnLabel = null;
        target.txtOffLabel = null;
        target.txtNoConsumptionData = null;
        // Code that runs after unbind and touches barChart, or any other field cleared here, will
        // find null.
        target.barChart = null;
        target.txtTotalConsumption = null;
        target.txtStartDate = null;
        target.txtWeeklyDate = null;
        target.txtMonthlyDate = null;
        target.txtEndDate = null;
        target.txtLast7Days = null;
        target.txtThisMonth = null;
        target.btnSubmitFilter = null;
        target.progressConsumption = null;
        target.radioHourly = null;
        target.radioDaily = null;
        target.radioWeekly = null;
        target.radioMonthly = null;
        target.radioGroupFilter = null;
        target.imgLeftArrow = null;
        target.imgRightArrow = null;
        target.gridMonthlyInfo = null;
        target.llBatteryStatusInfo = null;
        target.txtBatteryPercentage = null;
        target.txtBatteryTemp = null;
        target.rlDateChanger = null;
        target.rlAutoCut = null;
        target.txtAutoCutOffDesc = null;
        target.txtDeleteAutoCutOff = null;
    }
}
