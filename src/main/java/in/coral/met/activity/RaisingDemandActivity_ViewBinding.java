package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Fills the annotated view fields of a RaisingDemandActivity from one root view. Each field is
 * assigned by layout id, and the quoted "field '…'" text repeats the field name, so renaming a
 * field means updating both.
 */
public class RaisingDemandActivity_ViewBinding
        implements Unbinder {
    @Override
    public void unbind() {
    }

    public RaisingDemandActivity_ViewBinding(RaisingDemandActivity target, View views) {
        // The class argument on each line must match the widget type in the layout. For example,
        // cardCompare is a CardView and profilePicker is a Spinner.
        target.progressBar = n2.a_2.b(views, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.profileSelectWrapper = n2.a_2.b(views, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = n2.a_2.b(views, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        target.gridUnitsConsumed = n2.a_2.b(views, R.id.gridUnitsConsumed, "field 'gridUnitsConsumed'", GridView.class);

        // tvDateTime and txtDateTime are separate ids, as are tvTimeLeft and txtTimeLeft and the
        // tvTimeElapsed/txtTimeElapsed pair. Keep each field tied to its own id.
        target.tvDateTime = n2.a_2.b(views, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);

        target.txtCurrentDate = n2.a_2.b(views, R.id.txtCurrentDate, "field 'txtCurrentDate'", TextView.class);

        target.tvMD = n2.a_2.b(views, R.id.tvMD, "field 'tvMD'", TextView.class);

        target.imgArrow = n2.a_2.b(views, R.id.imgArrow, "field 'imgArrow'", ImageView.class);

        target.btnSeeMore = n2.a_2.b(views, R.id.btnSeeMore, "field 'btnSeeMore'", Button.class);

        target.tvTimeElapsed = n2.a_2.b(views, R.id.tvTimeElapsed, "field 'tvTimeElapsed'", TextView.class);

        target.tvTimeLeft = n2.a_2.b(views, R.id.tvTimeLeft, "field 'tvTimeLeft'", TextView.class);

        target.tvLatestTime = n2.a_2.b(views, R.id.tvLatestTime, "field 'tvLatestTime'", TextView.class);

        target.tvLatestMDYesterday = n2.a_2.b(views, R.id.tvLatestMDYesterday, "field 'tvLatestMDYesterday'", TextView.class);

        target.tvLatestMDToday = n2.a_2.b(views, R.id.tvLatestMDToday, "field 'tvLatestMDToday'", TextView.class);

        target.tvPastTime = n2.a_2.b(views, R.id.tvPastTime, "field 'tvPastTime'", TextView.class);
        target.tvPastMDYesterday = n2.a_2.b(views, R.id.tvPastMDYesterday, "field 'tvPastMDYesterday'", TextView.class);

        target.tvPastMDToday = n2.a_2.b(views, R.id.tvPastMDToday, "field 'tvPastMDToday'", TextView.class);

        // The field name differs from its id here: tvLearnMore is bound to R.id.tvMoreDetails.
        // Renaming that id in the layout must be mirrored here, not in a tvLearnMore id.
        target.tvLearnMore = n2.a_2.b(views, R.id.tvMoreDetails, "field 'tvLearnMore'", TextView.class);
        target.txtHourInterval = n2.a_2.b(views, R.id.txtHourInterval, "field 'txtHourInterval'", TextView.class);
        target.txtPresentDemandValue = n2.a_2.b(views, R.id.txtPresentDemandValue, "field 'txtPresentDemandValue'", TextView.class);
        target.txtExpectedDemandValue = n2.a_2.b(views, R.id.txtExpectedDemandValue, "field 'txtExpectedDemandValue'", TextView.class);
        target.txtTimeElapsed = n2.a_2.b(views, R.id.txtTimeElapsed, "field 'txtTimeElapsed'", TextView.class);
        target.txtTimeLeftDemand = n2.a_2.b(views, R.id.txtTimeLeftDemand, "field 'txtTimeLeftDemand'", TextView.class);
        target.txtCMD = n2.a_2.b(views, R.id.txtCMD, "field 'txtCMD'", TextView.class);
        target.txtMonthlyRMD = n2.a_2.b(views, R.id.txtMonthlyRMD, "field 'txtMonthlyRMD'", TextView.class);
        target.imgLeftArrowDemand = n2.a_2.b(views, R.id.imgLeftArrowDemand, "field 'imgLeftArrowDemand'", ImageView.class);
        target.imgRightArrowDemand = n2.a_2.b(views, R.id.imgRightArrowDemand, "field 'imgRightArrowDemand'", ImageView.class);


        // Unlike the other lines, viewDemandMonitoring and viewUnitsConsumption are bound without
        // a class argument.
        target.viewDemandMonitoring = n2.a_2.a(views, R.id.viewDemandMonitoring, "field 'viewDemandMonitoring'");
        target.imgRightArrowUnits = n2.a_2.b(views, R.id.imgRightArrowUnits, "field 'imgRightArrowUnits'", ImageView.class);
        target.imgLeftArrowUnits = n2.a_2.b(views, R.id.imgLeftArrowUnits, "field 'imgLeftArrowUnits'", ImageView.class);
        target.viewUnitsConsumption = n2.a_2.a(views, R.id.viewUnitsConsumption, "field 'viewUnitsConsumption'");
        target.txtTargetPowerValue = n2.a_2.b(views, R.id.txtTargetPowerValue, "field 'txtTargetPowerValue'", TextView.class);

        target.txtTotalMonthlyConsumed = n2.a_2.b(views, R.id.txtTotalMonthlyConsumed, "field 'txtTotalMonthlyConsumed'", TextView.class);
        target.txtTargetUnits = n2.a_2.b(views, R.id.txtTargetUnits, "field 'txtTargetUnits'", TextView.class);
        target.txtPresentPowerValue = n2.a_2.b(views, R.id.txtPresentPowerValue, "field 'txtPresentPowerValue'", TextView.class);

        target.imgPrevMonth = n2.a_2.b(views, R.id.imgPrevMonth, "field 'imgPrevMonth'", ImageView.class);
        target.imgNextMonth = n2.a_2.b(views, R.id.imgNextMonth, "field 'imgNextMonth'", ImageView.class);
        target.txtMonthLabel = n2.a_2.b(views, R.id.txtMonthLabel, "field 'txtMonthLabel'", TextView.class);

        target.cardCompare = n2.a_2.b(views, R.id.cardCompare, "field 'cardCompare'", CardView.class);

        target.txtDateTime = n2.a_2.b(views, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);

        target.txtGreenDays = n2.a_2.b(views, R.id.txtGreenDays, "field 'txtGreenDays'", TextView.class);

        target.txtDemandMonitoring = n2.a_2.b(views, R.id.txtDemandMonitoring, "field 'txtDemandMonitoring'", TextView.class);

        target.txtDaysCount = n2.a_2.b(views, R.id.txtDaysCount, "field 'txtDaysCount'", TextView.class);
        target.txtUnitsLeftkWh = n2.a_2.b(views, R.id.txtUnitsLeftkWh, "field 'txtUnitsLeftkWh'", TextView.class);
        target.txtTimeLeft = n2.a_2.b(views, R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);


    }
}
