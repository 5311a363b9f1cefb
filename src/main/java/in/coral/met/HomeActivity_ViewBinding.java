/*
 * Fills HomeActivity's view fields by looking each one up by id in the source view, in the order
 * written. Every lookup is required, so a layout lacking one of these ids, or holding a view of
 * another type under one, makes construction throw and leaves the later fields unassigned. unbind
 * is empty, so the fields keep their views after unbinding. The quoted strings are the field names
 * shown in the failure message and should follow any field rename.
 */
package in.coral.met;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

/**
 * Holds no state of its own: the constructor writes straight into the target and keeps no
 * reference to it for unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * source is the view tree searched; each target field must have a type the requested class can
   * be assigned to, or this does not compile.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // Two separate ViewPagers are bound, mPager here and pager_Details below; swapping their ids
    // would still compile and swap the pagers.
    target.mPager = Utils.findRequiredViewAsType(source,
        R.id.mPager, "field 'mPager'", ViewPager.class);
    target.btn_Back = Utils.findRequiredViewAsType(source,
        R.id.btn_Back, "field 'btn_Back'", ImageButton.class);
    target.btn_Next = Utils.findRequiredViewAsType(source,
        R.id.btn_Next, "field 'btn_Next'", ImageButton.class);
    // The field name differs from its id here: mTabs comes from R.id.tabs, so renaming either side
    // means editing this line.
    target.mTabs = Utils.findRequiredViewAsType(source,
        R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.pager_Details = Utils.findRequiredViewAsType(source,
        R.id.pager_Details, "field 'pager_Details'", ViewPager.class);
    // connectionProfileBtn is bound from R.id.connection_profile, and tipsBtn below from
    // R.id.tips_button; these names do not mirror their ids.
    target.connectionProfileBtn = Utils.findRequiredViewAsType(source,
        R.id.connection_profile, "field 'connectionProfileBtn'", ImageButton.class);
    target.btn_Capture = Utils.findRequiredViewAsType(source,
        R.id.btn_Capture, "field 'btn_Capture'", ImageButton.class);
    target.tipsBtn = Utils.findRequiredViewAsType(source,
        R.id.tips_button, "field 'tipsBtn'", ImageButton.class);
    target.tvADRInfo = Utils.findRequiredViewAsType(source,
        R.id.tvADRInfo, "field 'tvADRInfo'", TextView.class);
    // The left and right arrow images come in pairs, one pair for demand and one for consumption,
    // each looked up as a plain ImageView.
    target.imgRightArrowDemand = Utils.findRequiredViewAsType(source,
        R.id.imgRightArrowDemand, "field 'imgRightArrowDemand'", ImageView.class);
    target.imgLeftArrowDemand = Utils.findRequiredViewAsType(source,
        R.id.imgLeftArrowDemand, "field 'imgLeftArrowDemand'", ImageView.class);
    target.imgRightArrowConsumption = Utils.findRequiredViewAsType(source,
        R.id.imgRightArrowConsumption, "field 'imgRightArrowConsumption'", ImageView.class);
    target.imgLeftArrowConsumption = Utils.findRequiredViewAsType(source,
        R.id.imgLeftArrowConsumption, "field 'imgLeftArrowConsumption'", ImageView.class);
    // These two go through Utils.findRequiredView with no class argument, unlike every other field here.
    target.viewEnergyConsumption = Utils.findRequiredView(source,
        R.id.viewEnergyConsumption, "field 'viewEnergyConsumption'");
    target.viewDemandMonitoring = Utils.findRequiredView(source,
        R.id.viewDemandMonitoring, "field 'viewDemandMonitoring'");
    // The demand section's text fields follow, all looked up as TextView; a layout declaring one
    // of these ids as a widget that is not a TextView fails the type check at bind time.
    target.txtHourInterval = Utils.findRequiredViewAsType(source,
        R.id.txtHourInterval, "field 'txtHourInterval'", TextView.class);
    target.txtPresentDemandValue = Utils.findRequiredViewAsType(source,
        R.id.txtPresentDemandValue, "field 'txtPresentDemandValue'", TextView.class);
    target.txtExpectedDemandValue = Utils.findRequiredViewAsType(source,
        R.id.txtExpectedDemandValue, "field 'txtExpectedDemandValue'", TextView.class);
    target.txtTimeElapsed = Utils.findRequiredViewAsType(source,
        R.id.txtTimeElapsed, "field 'txtTimeElapsed'", TextView.class);
    target.txtTimeLeftDemand = Utils.findRequiredViewAsType(source,
        R.id.txtTimeLeftDemand, "field 'txtTimeLeftDemand'", TextView.class);
    target.txtCMD = Utils.findRequiredViewAsType(source,
        R.id.txtCMD, "field 'txtCMD'", TextView.class);
    target.txtMonthlyRMD = Utils.findRequiredViewAsType(source,
        R.id.txtMonthlyRMD, "field 'txtMonthlyRMD'", TextView.class);
    target.txtExploreTitle = Utils.findRequiredViewAsType(source,
        R.id.txtExploreTitle, "field 'txtExploreTitle'", TextView.class);
    // rvMonthlyConsumption is the only RecyclerView here; the binding sets no adapter or layout
    // manager on it.
    target.rvMonthlyConsumption = Utils.findRequiredViewAsType(source,
        R.id.rvMonthlyConsumption, "field 'rvMonthlyConsumption'", RecyclerView.class);
    target.txtMonthName = Utils.findRequiredViewAsType(source,
        R.id.txtMonthName, "field 'txtMonthName'", TextView.class);
    target.txtDaysCount = Utils.findRequiredViewAsType(source,
        R.id.txtDaysCount, "field 'txtDaysCount'", TextView.class);
    target.txtPresentPowerValue = Utils.findRequiredViewAsType(source,
        R.id.txtPresentPowerValue, "field 'txtPresentPowerValue'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source,
        R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.txtTargetPowerValue = Utils.findRequiredViewAsType(source,
        R.id.txtTargetPowerValue, "field 'txtTargetPowerValue'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source,
        R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtUnitsLeftkWh = Utils.findRequiredViewAsType(source,
        R.id.txtUnitsLeftkWh, "field 'txtUnitsLeftkWh'", TextView.class);
    target.txtTimeLeft = Utils.findRequiredViewAsType(source,
        R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);
    // dotContainer is a LinearLayout and rlDotContainer a RelativeLayout, and the class arguments
    // must match what the layout declares under each id.
    target.dotContainer = Utils.findRequiredViewAsType(source,
        R.id.dotContainer, "field 'dotContainer'", LinearLayout.class);
    target.rlDotContainer = Utils.findRequiredViewAsType(source,
        R.id.rlDotContainer, "field 'rlDotContainer'", RelativeLayout.class);
    target.txtTotalMonthlyConsumed = Utils.findRequiredViewAsType(source,
        R.id.txtTotalMonthlyConsumed, "field 'txtTotalMonthlyConsumed'", TextView.class);
    target.txtTargetUnits = Utils.findRequiredViewAsType(source,
        R.id.txtTargetUnits, "field 'txtTargetUnits'", TextView.class);
    target.txtGreenDays = Utils.findRequiredViewAsType(source,
        R.id.txtGreenDays, "field 'txtGreenDays'", TextView.class);
    target.txtDemandMonitoring = Utils.findRequiredViewAsType(source,
        R.id.txtDemandMonitoring, "field 'txtDemandMonitoring'", TextView.class);
    // cardInfo is requested as the AndroidX CardView, so a view of an unrelated class under this
    // id fails the check.
    target.cardInfo = Utils.findRequiredViewAsType(source,
        R.id.cardInfo, "field 'cardInfo'", CardView.class);
    target.txtBatteryStatus = Utils.findRequiredViewAsType(source,
        R.id.txtBatteryStatus, "field 'txtBatteryStatus'", TextView.class);
    // Last lookup; a failure anywhere above stops before it is reached.
    target.txtTodayStepsCount = Utils.findRequiredViewAsType(source,
        R.id.txtTodayStepsCount, "field 'txtTodayStepsCount'", TextView.class);
  }

  /**
   * Empty, so the target's fields are not cleared and still point at the views after unbind.
   */
  @Override
  public void unbind() {
  }
}
