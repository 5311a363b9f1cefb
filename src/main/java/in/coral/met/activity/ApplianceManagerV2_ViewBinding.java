/*
 * Assigns ApplianceManagerV2's view fields from its layout. The constructor resolves each id under
 * source and writes the view into the matching target field after a type check. A missing id or a
 * view of another class makes the lookup throw with the quoted field name, so a layout change that
 * drops or retypes any of these views breaks screen setup. unbind does nothing and leaves every
 * field set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

/**
 * ButterKnife.bind on an ApplianceManagerV2 finds this class by its name, so the class must stay
 * in the target's package and keep a name based on the target's.
 */
public class ApplianceManagerV2_ViewBinding implements Unbinder {
    /**
     * Every lookup here is required and none is optional, so each id must be present in whatever
     * layout the target inflates.
     */
    public ApplianceManagerV2_ViewBinding(ApplianceManagerV2 target, View source) {
        // Binds the profile picker, basic detail texts, bill inputs, power text, loading overlay
        // and validation help; the target fields must be non-private for these direct assignments.
        target.profileSelectWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.llBasicDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llBasicDetails, "field 'llBasicDetails'", LinearLayout.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvUSCNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
        target.tvDeviceId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDeviceId, "field 'tvDeviceId'", TextView.class);
        target.profilePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        target.et_BillUnits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_BillUnits, "field 'et_BillUnits'", TextInputEditText.class);
        target.et_BillDays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_BillDays, "field 'et_BillDays'", TextInputEditText.class);
        target.txt_power = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_power, "field 'txt_power'", TextView.class);
        target.loadingIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        target.validation_help = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.validation_help, "field 'validation_help'", TextView.class);

        // Binds the audit buttons, list and detail containers, pie chart, timer and map/unmap
        // cards. NestedScrollView and CardView come from AndroidX and PieChart from the charting
        // library, so each layout view must be that class or a subclass, or the typed lookup
        // throws.
        target.btn_endAudit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_endAudit, "field 'btn_endAudit'", Button.class);
        target.btn_StartAudit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_StartAudit, "field 'btn_StartAudit'", Button.class);
        target.tvMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        target.rlApplianceList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlApplianceList, "field 'rlApplianceList'", RelativeLayout.class);
        target.nsvDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nsvDetails, "field 'nsvDetails'", NestedScrollView.class);
        target.rvApplianceWiseDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvApplianceWiseDetails, "field 'rvApplianceWiseDetails'", RecyclerView.class);
        target.pieChart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.displayTimerWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
        target.displayTimer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.display_timer, "field 'displayTimer'", TextView.class);
        target.txtMap = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtMap, "field 'txtMap'", TextView.class);
        target.txtUnMap = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtUnMap, "field 'txtUnMap'", TextView.class);
        target.cardMap = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cardMap, "field 'cardMap'", CardView.class);
        target.cardUnMap = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cardUnMap, "field 'cardUnMap'", CardView.class);
        target.txtBijiliAuditorId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtBijiliAuditorId, "field 'txtBijiliAuditorId'", TextView.class);
        target.llHelpVideo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llHelpVideo, "field 'llHelpVideo'", LinearLayout.class);

    }

    /**
     * Empty, so no field is reset to null and no listener is removed on unbind.
     */
    @Override
    public void unbind() {
    }
}
