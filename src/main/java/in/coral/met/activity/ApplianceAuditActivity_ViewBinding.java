package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import in.coral.met.R;

import binding.ViewFinder;

public class ApplianceAuditActivity_ViewBinding implements Unbinder {
    public  ApplianceAuditActivity_ViewBinding(final ApplianceAuditActivity target, View source) {
        target.appliance_name = ViewFinder.findViewAsType(source, R.id.appliance_name, "field 'appliance_name'", TextView.class);
        target.appliance_status = ViewFinder.findViewAsType(source, R.id.appliance_status, "field 'appliance_status'", TextView.class);
        target.auditCnt = ViewFinder.findViewAsType(source, R.id.auditCnt, "field 'auditCnt'", TextView.class);
        target.btn_start = ViewFinder.findViewAsType(source, R.id.btn_start, "field 'btn_start'", AppCompatButton.class);
        target.displayTimer = ViewFinder.findViewAsType(source, R.id.display_timer, "field 'displayTimer'", TextView.class);
        target.power = ViewFinder.findViewAsType(source, R.id.power, "field 'power'", TextView.class);
        target.displayTimerWrapper = ViewFinder.findViewAsType(source, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
        target.btnStartVarLoadAudit = ViewFinder.findViewAsType(source, R.id.btnStartVarLoadAudit, "field 'btnStartVarLoadAudit'", Button.class);
        target.lyt_auditinfo = ViewFinder.findViewAsType(source, R.id.lyt_auditinfo, "field 'lyt_auditinfo'", LinearLayout.class);
        target.lyt_buttons = ViewFinder.findViewAsType(source, R.id.lyt_buttons, "field 'lyt_buttons'", RelativeLayout.class);
        target.progressBar = ViewFinder.findViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.btn_reAudit = ViewFinder.findViewAsType(source, R.id.btn_reAudit, "field 'btn_reAudit'", Button.class);
        target.btn_checkStatus = ViewFinder.findViewAsType(source, R.id.btn_checkStatus, "field 'btn_checkStatus'", Button.class);
        target.btn_done = ViewFinder.findViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
        target.date_time = ViewFinder.findViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
        target.txtPowerInfo = ViewFinder.findViewAsType(source, R.id.txtPowerInfo, "field 'txtPowerInfo'", TextView.class);
        target.voltage = ViewFinder.findViewAsType(source, R.id.voltage, "field 'voltage'", TextView.class);
        target.energy = ViewFinder.findViewAsType(source, R.id.energy, "field 'energy'", TextView.class);
        target.current = ViewFinder.findViewAsType(source, R.id.current, "field 'current'", TextView.class);
        target.pf = ViewFinder.findViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
        target.llLiveDataInfo = ViewFinder.findViewAsType(source, R.id.llLiveDataInfo, "field 'llLiveDataInfo'", LinearLayout.class);
    }

    /**
     * Does nothing. The activity's view fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }

}
