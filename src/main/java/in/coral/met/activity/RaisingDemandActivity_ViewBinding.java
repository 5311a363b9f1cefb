/*
 * Copies views from the demand screen's inflated layout into fields of the RaisingDemandActivity
 * passed in, so the activity can use them directly. The constructor does all the work: each field
 * is found by its resource id and, for most fields, checked against the expected widget class.
 * ButterKnife's required lookups throw when an id is absent from the layout or its view has
 * another class, so a layout edit that drops or retypes one of these ids fails as soon as binding
 * runs. The layout must already be inflated when the constructor is called, and the activity
 * should read these fields only after that.
 */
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

public class RaisingDemandActivity_ViewBinding
        implements Unbinder {
    /**
     * The body is empty, so every field set by the constructor still points at its view after this
     * call.
     */
    @Override
    public void unbind() {
    }

    /**
     * Runs the lookups in source order and stops at the first id that is missing or has the wrong
     * class, leaving the fields after it unset.
     */
    public RaisingDemandActivity_ViewBinding(RaisingDemandActivity target, View views) {
        // The quoted text names the field in the exception message when this view cannot be found
        // or cast.
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.profileSelectWrapper = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        // The class argument must match the widget in the layout: a plain list view under this id
        // would make the lookup throw.
        target.gridUnitsConsumed = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.gridUnitsConsumed, "field 'gridUnitsConsumed'", GridView.class);

        target.tvDateTime = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);

        target.txtCurrentDate = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtCurrentDate, "field 'txtCurrentDate'", TextView.class);

        target.tvMD = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvMD, "field 'tvMD'", TextView.class);

        target.imgArrow = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgArrow, "field 'imgArrow'", ImageView.class);

        target.btnSeeMore = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.btnSeeMore, "field 'btnSeeMore'", Button.class);

        target.tvTimeElapsed = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvTimeElapsed, "field 'tvTimeElapsed'", TextView.class);

        target.tvTimeLeft = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvTimeLeft, "field 'tvTimeLeft'", TextView.class);

        target.tvLatestTime = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvLatestTime, "field 'tvLatestTime'", TextView.class);

        target.tvLatestMDYesterday = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvLatestMDYesterday, "field 'tvLatestMDYesterday'", TextView.class);

        target.tvLatestMDToday = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvLatestMDToday, "field 'tvLatestMDToday'", TextView.class);

        target.tvPastTime = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvPastTime, "field 'tvPastTime'", TextView.class);
        target.tvPastMDYesterday = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvPastMDYesterday, "field 'tvPastMDYesterday'", TextView.class);

        target.tvPastMDToday = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvPastMDToday, "field 'tvPastMDToday'", TextView.class);

        // The field name and the layout id differ here, so renaming either one means updating this
        // line by hand.
        target.tvLearnMore = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvMoreDetails, "field 'tvLearnMore'", TextView.class);
        target.txtHourInterval = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtHourInterval, "field 'txtHourInterval'", TextView.class);
        target.txtPresentDemandValue = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtPresentDemandValue, "field 'txtPresentDemandValue'", TextView.class);
        target.txtExpectedDemandValue = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtExpectedDemandValue, "field 'txtExpectedDemandValue'", TextView.class);
        target.txtTimeElapsed = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtTimeElapsed, "field 'txtTimeElapsed'", TextView.class);
        target.txtTimeLeftDemand = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtTimeLeftDemand, "field 'txtTimeLeftDemand'", TextView.class);
        target.txtCMD = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtCMD, "field 'txtCMD'", TextView.class);
        target.txtMonthlyRMD = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtMonthlyRMD, "field 'txtMonthlyRMD'", TextView.class);
        target.imgLeftArrowDemand = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgLeftArrowDemand, "field 'imgLeftArrowDemand'", ImageView.class);
        target.imgRightArrowDemand = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgRightArrowDemand, "field 'imgRightArrowDemand'", ImageView.class);


        // Uses the untyped lookup, so this field holds a plain View and any widget class under
        // this id is accepted.
        target.viewDemandMonitoring = butterknife.internal.Utils.findRequiredView(views, R.id.viewDemandMonitoring, "field 'viewDemandMonitoring'");
        target.imgRightArrowUnits = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgRightArrowUnits, "field 'imgRightArrowUnits'", ImageView.class);
        target.imgLeftArrowUnits = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgLeftArrowUnits, "field 'imgLeftArrowUnits'", ImageView.class);
        // Like the demand monitoring container above, this is bound as a plain View with no class
        // check.
        target.viewUnitsConsumption = butterknife.internal.Utils.findRequiredView(views, R.id.viewUnitsConsumption, "field 'viewUnitsConsumption'");
        target.txtTargetPowerValue = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtTargetPowerValue, "field 'txtTargetPowerValue'", TextView.class);

        target.txtTotalMonthlyConsumed = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtTotalMonthlyConsumed, "field 'txtTotalMonthlyConsumed'", TextView.class);
        target.txtTargetUnits = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtTargetUnits, "field 'txtTargetUnits'", TextView.class);
        target.txtPresentPowerValue = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtPresentPowerValue, "field 'txtPresentPowerValue'", TextView.class);

        target.imgPrevMonth = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgPrevMonth, "field 'imgPrevMonth'", ImageView.class);
        target.imgNextMonth = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.imgNextMonth, "field 'imgNextMonth'", ImageView.class);
        target.txtMonthLabel = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtMonthLabel, "field 'txtMonthLabel'", TextView.class);

        // Expects the androidx CardView; a card from another package under this id would fail the
        // class check.
        target.cardCompare = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.cardCompare, "field 'cardCompare'", CardView.class);

        target.txtDateTime = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);

        target.txtGreenDays = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtGreenDays, "field 'txtGreenDays'", TextView.class);

        target.txtDemandMonitoring = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtDemandMonitoring, "field 'txtDemandMonitoring'", TextView.class);

        target.txtDaysCount = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtDaysCount, "field 'txtDaysCount'", TextView.class);
        // The last fields bound; a missing id above this line means these are never assigned.
        target.txtUnitsLeftkWh = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtUnitsLeftkWh, "field 'txtUnitsLeftkWh'", TextView.class);
        target.txtTimeLeft = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);


    }
}
