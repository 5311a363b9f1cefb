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

public class ApplianceManagerV2_ViewBinding implements Unbinder {
    /**
     * Fills each field of target from source. The fields are assigned directly, so they must stay
     * non-private and in this package.
     */
    public ApplianceManagerV2_ViewBinding(ApplianceManagerV2 target, View source) {
        target.profileSelectWrapper = n2.a_2.b(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.llBasicDetails = n2.a_2.b(source, R.id.llBasicDetails, "field 'llBasicDetails'", LinearLayout.class);
        target.tvName = n2.a_2.b(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvUSCNo = n2.a_2.b(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
        target.tvDeviceId = n2.a_2.b(source, R.id.tvDeviceId, "field 'tvDeviceId'", TextView.class);
        target.profilePicker = n2.a_2.b(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        target.et_BillUnits = n2.a_2.b(source, R.id.et_BillUnits, "field 'et_BillUnits'", TextInputEditText.class);
        target.et_BillDays = n2.a_2.b(source, R.id.et_BillDays, "field 'et_BillDays'", TextInputEditText.class);
        target.txt_power = n2.a_2.b(source, R.id.txt_power, "field 'txt_power'", TextView.class);
        target.loadingIndicator = n2.a_2.b(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        target.validation_help = n2.a_2.b(source, R.id.validation_help, "field 'validation_help'", TextView.class);

        target.btn_endAudit = n2.a_2.b(source, R.id.btn_endAudit, "field 'btn_endAudit'", Button.class);
        // AuditStartCallback hides this button after a start reply, so the id must stay in the
        // layout.
        target.btn_StartAudit = n2.a_2.b(source, R.id.btn_StartAudit, "field 'btn_StartAudit'", Button.class);
        target.tvMore = n2.a_2.b(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        target.rlApplianceList = n2.a_2.b(source, R.id.rlApplianceList, "field 'rlApplianceList'", RelativeLayout.class);
        target.nsvDetails = n2.a_2.b(source, R.id.nsvDetails, "field 'nsvDetails'", NestedScrollView.class);
        target.rvApplianceWiseDetails = n2.a_2.b(source, R.id.rvApplianceWiseDetails, "field 'rvApplianceWiseDetails'", RecyclerView.class);
        target.pieChart = n2.a_2.b(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.displayTimerWrapper = n2.a_2.b(source, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
        target.displayTimer = n2.a_2.b(source, R.id.display_timer, "field 'displayTimer'", TextView.class);
        target.txtMap = n2.a_2.b(source, R.id.txtMap, "field 'txtMap'", TextView.class);
        target.txtUnMap = n2.a_2.b(source, R.id.txtUnMap, "field 'txtUnMap'", TextView.class);
        target.cardMap = n2.a_2.b(source, R.id.cardMap, "field 'cardMap'", CardView.class);
        target.cardUnMap = n2.a_2.b(source, R.id.cardUnMap, "field 'cardUnMap'", CardView.class);
        target.txtBijiliAuditorId = n2.a_2.b(source, R.id.txtBijiliAuditorId, "field 'txtBijiliAuditorId'", TextView.class);
        target.llHelpVideo = n2.a_2.b(source, R.id.llHelpVideo, "field 'llHelpVideo'", LinearLayout.class);

    }
}
