/*
 * Looks up the views that HomePageActivity uses and stores each one on the matching activity
 * field, following the shape of ButterKnife's generated bindings. The constructor does all the
 * work. For each field, it asks Utils.findRequiredViewAsType to find the view with one resource id
 * under the given root, cast it to the requested class, and assign it directly to the activity.
 * The binding keeps no state of its own, and unbind has an empty body, so once constructed the
 * object serves only as an Unbinder handle.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so the binding can be held and released through ButterKnife's common handle
 * type. It declares no fields, so it keeps no reference to the activity or the root view after
 * construction.
 */
public class HomePageActivity_ViewBinding implements Unbinder {
    /**
     * The root view must already contain every id used below, so the layout has to be in place
     * before this runs. A missing id makes findRequiredViewAsType throw an IllegalStateException
     * that quotes the description string. Assignments run top to bottom, so a failure partway
     * leaves the earlier fields set and the later ones unassigned. Each target field is written
     * directly from outside the activity, so it cannot be private.
     */
    public HomePageActivity_ViewBinding(HomePageActivity homePageActivity, View view) {
        // The quoted description only feeds the error message, and field names need not match ids,
        // as with R.id.scan going into scanBtn. When renaming a field, update both the assignment
        // and the description string so errors still name the right field.
        homePageActivity.scanBtn = Utils.findRequiredViewAsType(view, R.id.scan, "field 'scanBtn'", ImageButton.class);
        homePageActivity.scanLogBtn = Utils.findRequiredViewAsType(view, R.id.scan_log, "field 'scanLogBtn'", ImageButton.class);
        homePageActivity.connectionProfileBtn = Utils.findRequiredViewAsType(view, R.id.connection_profile, "field 'connectionProfileBtn'", ImageButton.class);
        homePageActivity.calculatorBtn = Utils.findRequiredViewAsType(view, R.id.energy_calculator, "field 'calculatorBtn'", ImageButton.class);
        homePageActivity.tipsBtn = Utils.findRequiredViewAsType(view, R.id.tips_button, "field 'tipsBtn'", ImageButton.class);
        homePageActivity.btn_Capture = Utils.findRequiredViewAsType(view, R.id.btn_Capture, "field 'btn_Capture'", ImageButton.class);
        // The run of TextView lookups that follows finds each view by id alone. A view can move
        // anywhere in the layout hierarchy without changes here, as long as its id and class stay
        // the same.
        homePageActivity.currentAvgLabelV = Utils.findRequiredViewAsType(view, R.id.current_avg_label, "field 'currentAvgLabelV'", TextView.class);
        homePageActivity.label_avg = Utils.findRequiredViewAsType(view, R.id.label_avg, "field 'label_avg'", TextView.class);
        homePageActivity.currentAvgHelpV = Utils.findRequiredViewAsType(view, R.id.current_avg_help, "field 'currentAvgHelpV'", TextView.class);
        homePageActivity.currentAvgV = Utils.findRequiredViewAsType(view, R.id.current_avg, "field 'currentAvgV'", TextView.class);
        homePageActivity.current_pf = Utils.findRequiredViewAsType(view, R.id.current_pf, "field 'current_pf'", TextView.class);
        homePageActivity.expected_pf_charges = Utils.findRequiredViewAsType(view, R.id.expected_pf_charges, "field 'expected_pf_charges'", TextView.class);
        homePageActivity.expected_pf_charges_label = Utils.findRequiredViewAsType(view, R.id.expected_pf_charges_label, "field 'expected_pf_charges_label'", TextView.class);
        homePageActivity.reduce_by_label = Utils.findRequiredViewAsType(view, R.id.reduce_by_label, "field 'reduce_by_label'", TextView.class);
        homePageActivity.reduceByV = Utils.findRequiredViewAsType(view, R.id.reduce_by, "field 'reduceByV'", TextView.class);
        homePageActivity.reduceByHelpV = Utils.findRequiredViewAsType(view, R.id.reduce_by_help, "field 'reduceByHelpV'", TextView.class);
        homePageActivity.save_amount_pretext = Utils.findRequiredViewAsType(view, R.id.save_amount_pretext, "field 'save_amount_pretext'", TextView.class);
        homePageActivity.saveAmountV = Utils.findRequiredViewAsType(view, R.id.save_amount, "field 'saveAmountV'", TextView.class);
        homePageActivity.save_amount_label = Utils.findRequiredViewAsType(view, R.id.save_amount_label, "field 'save_amount_label'", TextView.class);
        homePageActivity.expectedChargesLabelV = Utils.findRequiredViewAsType(view, R.id.expected_charges_label, "field 'expectedChargesLabelV'", TextView.class);
        homePageActivity.expectedChargesPreTextV = Utils.findRequiredViewAsType(view, R.id.expected_charges_pretext, "field 'expectedChargesPreTextV'", TextView.class);
        homePageActivity.expectedChargesV = Utils.findRequiredViewAsType(view, R.id.expected_charges, "field 'expectedChargesV'", TextView.class);
        homePageActivity.totalUnits = Utils.findRequiredViewAsType(view, R.id.total_units, "field 'totalUnits'", TextView.class);
        homePageActivity.totalUnitsDates = Utils.findRequiredViewAsType(view, R.id.total_units_dates, "field 'totalUnitsDates'", TextView.class);
        homePageActivity.days_left_label = Utils.findRequiredViewAsType(view, R.id.days_left_label, "field 'days_left_label'", TextView.class);
        homePageActivity.daysLeftV = Utils.findRequiredViewAsType(view, R.id.days_left, "field 'daysLeftV'", TextView.class);
        homePageActivity.tv_days_alert = Utils.findRequiredViewAsType(view, R.id.tv_days_alert, "field 'tv_days_alert'", TextView.class);
        // RadioGroup and RadioButton are looked up separately by their own ids. Each button field
        // is filled from the whole root view, not searched for inside its group.
        homePageActivity.chartToggleBtns = Utils.findRequiredViewAsType(view, R.id.chart_toggle_btns, "field 'chartToggleBtns'", RadioGroup.class);
        homePageActivity.pfChartBtn = Utils.findRequiredViewAsType(view, R.id.pf_chart_btn, "field 'pfChartBtn'", RadioButton.class);
        homePageActivity.unitsChartBtn = Utils.findRequiredViewAsType(view, R.id.units_chart_btn, "field 'unitsChartBtn'", RadioButton.class);
        homePageActivity.table_btn = Utils.findRequiredViewAsType(view, R.id.table_btn, "field 'table_btn'", RadioButton.class);
        homePageActivity.radioGroupBottom = Utils.findRequiredViewAsType(view, R.id.radioGroupBottom, "field 'radioGroupBottom'", RadioGroup.class);
        homePageActivity.radioDailyAvg = Utils.findRequiredViewAsType(view, R.id.radioDailyAvg, "field 'radioDailyAvg'", RadioButton.class);
        homePageActivity.radioExpectedBill = Utils.findRequiredViewAsType(view, R.id.radioExpectedBill, "field 'radioExpectedBill'", RadioButton.class);
        // BarChart and CombinedChart come from MPAndroidChart. The class passed here must match
        // the view declared in the layout, or the cast inside findRequiredViewAsType fails, even
        // though the id is found.
        homePageActivity.usageChartV = Utils.findRequiredViewAsType(view, R.id.usage_chart, "field 'usageChartV'", BarChart.class);
        homePageActivity.combined_chart = Utils.findRequiredViewAsType(view, R.id.combined_chart, "field 'combined_chart'", CombinedChart.class);
        homePageActivity.pfChart = Utils.findRequiredViewAsType(view, R.id.pfChart, "field 'pfChart'", CombinedChart.class);
        homePageActivity.excessChart = Utils.findRequiredViewAsType(view, R.id.excessChart, "field 'excessChart'", CombinedChart.class);
        homePageActivity.radioExcessUnits = Utils.findRequiredViewAsType(view, R.id.radioExcessUnits, "field 'radioExcessUnits'", RadioButton.class);
        // Container lookups name an exact class: RelativeLayout, LinearLayout or ConstraintLayout.
        // If a container's type changes in the layout, the matching class here and the field's
        // declared type must change with it.
        homePageActivity.emptyHomeV = Utils.findRequiredViewAsType(view, R.id.empty_home_view, "field 'emptyHomeV'", RelativeLayout.class);
        homePageActivity.reduceSavingsWrapper = Utils.findRequiredViewAsType(view, R.id.reduce_savings_wrapper, "field 'reduceSavingsWrapper'", LinearLayout.class);
        homePageActivity.consumption_pf_wrapper = Utils.findRequiredViewAsType(view, R.id.consumption_pf_wrapper, "field 'consumption_pf_wrapper'", LinearLayout.class);
        homePageActivity.reduceByWrapper = Utils.findRequiredViewAsType(view, R.id.reduce_by_wrapper, "field 'reduceByWrapper'", ConstraintLayout.class);
        homePageActivity.saveAmountWrapper = Utils.findRequiredViewAsType(view, R.id.save_amount_wrapper, "field 'saveAmountWrapper'", ConstraintLayout.class);
        homePageActivity.tv_Dec = Utils.findRequiredViewAsType(view, R.id.tv_Dec, "field 'tv_Dec'", TextView.class);
        // tv_No is requested as an EditText while its neighbours are TextViews. The layout must
        // declare an EditText, or a subclass, for this id, and the activity field must be typed to
        // accept it.
        homePageActivity.tv_No = Utils.findRequiredViewAsType(view, R.id.tv_No, "field 'tv_No'", EditText.class);
        homePageActivity.tv_Inc = Utils.findRequiredViewAsType(view, R.id.tv_Inc, "field 'tv_Inc'", TextView.class);
        homePageActivity.mp_subsidy_charges = Utils.findRequiredViewAsType(view, R.id.mp_subsidy_charges, "field 'mp_subsidy_charges'", TextView.class);
        homePageActivity.expected_charges_mp_note = Utils.findRequiredViewAsType(view, R.id.expected_charges_mp_note, "field 'expected_charges_mp_note'", TextView.class);
        homePageActivity.save_amount_changed = Utils.findRequiredViewAsType(view, R.id.save_amount_changed, "field 'save_amount_changed'", TextView.class);
        homePageActivity.profileSelectWrapper = Utils.findRequiredViewAsType(view, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        // The id profile_select is stored in profilePicker as a Spinner. Code that searches by id
        // name will not find this field name, and the reverse also holds.
        homePageActivity.profilePicker = Utils.findRequiredViewAsType(view, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        homePageActivity.btnTargetUnits = Utils.findRequiredViewAsType(view, R.id.btnTargetUnits, "field 'btnTargetUnits'", Button.class);
        homePageActivity.btnOffset = Utils.findRequiredViewAsType(view, R.id.btnOffset, "field 'btnOffset'", Button.class);
        homePageActivity.rlMain = Utils.findRequiredViewAsType(view, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        homePageActivity.rlSlider = Utils.findRequiredViewAsType(view, R.id.rlSlider, "field 'rlSlider'", RelativeLayout.class);
        // Two more CombinedChart lookups; together with combined_chart, pfChart and excessChart,
        // the activity receives five separate CombinedChart instances, each tied to its own id.
        homePageActivity.combinedPrepaidUnits = Utils.findRequiredViewAsType(view, R.id.combinedPrepaidUnits, "field 'combinedPrepaidUnits'", CombinedChart.class);
        homePageActivity.combinedPrepaidUnitsPerDay = Utils.findRequiredViewAsType(view, R.id.combinedPrepaidUnitsPerDay, "field 'combinedPrepaidUnitsPerDay'", CombinedChart.class);
        homePageActivity.rlPrepaidChart = Utils.findRequiredViewAsType(view, R.id.rlPrepaidChart, "field 'rlPrepaidChart'", RelativeLayout.class);
        // mPager is the androidx ViewPager class, not the older support-library one. A layout
        // declaring a different pager class would fail the cast here.
        homePageActivity.mPager = Utils.findRequiredViewAsType(view, R.id.mPager, "field 'mPager'", ViewPager.class);
        homePageActivity.btn_Back = Utils.findRequiredViewAsType(view, R.id.btn_Back, "field 'btn_Back'", ImageButton.class);
        homePageActivity.btn_Next = Utils.findRequiredViewAsType(view, R.id.btn_Next, "field 'btn_Next'", ImageButton.class);
        // radioPrepaidDomestic is the RadioGroup, while the two lookups after it fill the
        // RadioButton fields. Both button ids must be present even if the group is hidden.
        homePageActivity.radioPrepaidDomestic = Utils.findRequiredViewAsType(view, R.id.radioPrepaidDomestic, "field 'radioPrepaidDomestic'", RadioGroup.class);
        homePageActivity.radioPrepaidUnits = Utils.findRequiredViewAsType(view, R.id.radioPrepaidUnits, "field 'radioPrepaidUnits'", RadioButton.class);
        // The id radioPrepaidUnitsPerDay is stored in the field radioPrepaidAvgUnits. A search for
        // the field name will not show which id feeds it.
        homePageActivity.radioPrepaidAvgUnits = Utils.findRequiredViewAsType(view, R.id.radioPrepaidUnitsPerDay, "field 'radioPrepaidAvgUnits'", RadioButton.class);
    }

    /**
     * Has an empty body, so calling it changes none of the activity's fields. Each one keeps the
     * view assigned in the constructor until something else overwrites it.
     */
    @Override
    public void unbind() {
    }
}
