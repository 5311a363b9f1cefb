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

import n2.a_2;

/**
 * Assigns each HomeActivity field from the view in source with the given id; the quoted string
 * names the field being filled. The fields cannot be private because they are written directly
 * from here.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    target.mPager = a_2.b(source,
        R.id.mPager, "field 'mPager'", ViewPager.class);
    target.btn_Back = a_2.b(source,
        R.id.btn_Back, "field 'btn_Back'", ImageButton.class);
    target.btn_Next = a_2.b(source,
        R.id.btn_Next, "field 'btn_Next'", ImageButton.class);
    // Field and id names differ here and for connectionProfileBtn (connection_profile) and tipsBtn
    // (tips_button). Renaming the id in the layout means editing this line too.
    target.mTabs = a_2.b(source,
        R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.pager_Details = a_2.b(source,
        R.id.pager_Details, "field 'pager_Details'", ViewPager.class);
    target.connectionProfileBtn = a_2.b(source,
        R.id.connection_profile, "field 'connectionProfileBtn'", ImageButton.class);
    target.btn_Capture = a_2.b(source,
        R.id.btn_Capture, "field 'btn_Capture'", ImageButton.class);
    target.tipsBtn = a_2.b(source,
        R.id.tips_button, "field 'tipsBtn'", ImageButton.class);
    target.tvADRInfo = a_2.b(source,
        R.id.tvADRInfo, "field 'tvADRInfo'", TextView.class);
    target.imgRightArrowDemand = a_2.b(source,
        R.id.imgRightArrowDemand, "field 'imgRightArrowDemand'", ImageView.class);
    target.imgLeftArrowDemand = a_2.b(source,
        R.id.imgLeftArrowDemand, "field 'imgLeftArrowDemand'", ImageView.class);
    target.imgRightArrowConsumption = a_2.b(source,
        R.id.imgRightArrowConsumption, "field 'imgRightArrowConsumption'", ImageView.class);
    target.imgLeftArrowConsumption = a_2.b(source,
        R.id.imgLeftArrowConsumption, "field 'imgLeftArrowConsumption'", ImageView.class);
    // These two go through a_2.a with no class argument, unlike every other field here.
    target.viewEnergyConsumption = a_2.a(source,
        R.id.viewEnergyConsumption, "field 'viewEnergyConsumption'");
    target.viewDemandMonitoring = a_2.a(source,
        R.id.viewDemandMonitoring, "field 'viewDemandMonitoring'");
    target.txtHourInterval = a_2.b(source,
        R.id.txtHourInterval, "field 'txtHourInterval'", TextView.class);
    target.txtPresentDemandValue = a_2.b(source,
        R.id.txtPresentDemandValue, "field 'txtPresentDemandValue'", TextView.class);
    target.txtExpectedDemandValue = a_2.b(source,
        R.id.txtExpectedDemandValue, "field 'txtExpectedDemandValue'", TextView.class);
    target.txtTimeElapsed = a_2.b(source,
        R.id.txtTimeElapsed, "field 'txtTimeElapsed'", TextView.class);
    target.txtTimeLeftDemand = a_2.b(source,
        R.id.txtTimeLeftDemand, "field 'txtTimeLeftDemand'", TextView.class);
    target.txtCMD = a_2.b(source,
        R.id.txtCMD, "field 'txtCMD'", TextView.class);
    target.txtMonthlyRMD = a_2.b(source,
        R.id.txtMonthlyRMD, "field 'txtMonthlyRMD'", TextView.class);
    target.txtExploreTitle = a_2.b(source,
        R.id.txtExploreTitle, "field 'txtExploreTitle'", TextView.class);
    target.rvMonthlyConsumption = a_2.b(source,
        R.id.rvMonthlyConsumption, "field 'rvMonthlyConsumption'", RecyclerView.class);
    target.txtMonthName = a_2.b(source,
        R.id.txtMonthName, "field 'txtMonthName'", TextView.class);
    target.txtDaysCount = a_2.b(source,
        R.id.txtDaysCount, "field 'txtDaysCount'", TextView.class);
    target.txtPresentPowerValue = a_2.b(source,
        R.id.txtPresentPowerValue, "field 'txtPresentPowerValue'", TextView.class);
    target.imgArrow = a_2.b(source,
        R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.txtTargetPowerValue = a_2.b(source,
        R.id.txtTargetPowerValue, "field 'txtTargetPowerValue'", TextView.class);
    target.txtDateTime = a_2.b(source,
        R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtUnitsLeftkWh = a_2.b(source,
        R.id.txtUnitsLeftkWh, "field 'txtUnitsLeftkWh'", TextView.class);
    target.txtTimeLeft = a_2.b(source,
        R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);
    target.dotContainer = a_2.b(source,
        R.id.dotContainer, "field 'dotContainer'", LinearLayout.class);
    target.rlDotContainer = a_2.b(source,
        R.id.rlDotContainer, "field 'rlDotContainer'", RelativeLayout.class);
    target.txtTotalMonthlyConsumed = a_2.b(source,
        R.id.txtTotalMonthlyConsumed, "field 'txtTotalMonthlyConsumed'", TextView.class);
    target.txtTargetUnits = a_2.b(source,
        R.id.txtTargetUnits, "field 'txtTargetUnits'", TextView.class);
    target.txtGreenDays = a_2.b(source,
        R.id.txtGreenDays, "field 'txtGreenDays'", TextView.class);
    target.txtDemandMonitoring = a_2.b(source,
        R.id.txtDemandMonitoring, "field 'txtDemandMonitoring'", TextView.class);
    target.cardInfo = a_2.b(source,
        R.id.cardInfo, "field 'cardInfo'", CardView.class);
    target.txtBatteryStatus = a_2.b(source,
        R.id.txtBatteryStatus, "field 'txtBatteryStatus'", TextView.class);
    target.txtTodayStepsCount = a_2.b(source,
        R.id.txtTodayStepsCount, "field 'txtTodayStepsCount'", TextView.class);
  }

  /**
   * Nothing is cleared, so every field keeps its view reference after unbind().
   */
  @Override
  public void unbind() {
  }
}
