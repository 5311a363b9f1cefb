/*
 * Connects the activity's annotated view fields to its layout. The constructor looks up each view
 * by id within the given root view and assigns it to the matching field of the target, cast to
 * that field's type. findRequiredViewAsType fails when an id is absent or the view has a different
 * type, and its description string names the field in that error. unbind has an empty body, so the
 * fields keep their views after it is called.
 */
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

import butterknife.internal.Utils;

/**
 * Named after the activity with the _ViewBinding suffix, which is how ButterKnife.bind finds this
 * class at run time. The (target, View) constructor is the one that bind invokes.
 */
public class ApplianceAuditActivity_ViewBinding implements Unbinder {
    /**
     * Must run after the content view is set, because every lookup searches source. The order of
     * the assignments does not matter, since each lookup is independent of the others.
     */
    public  ApplianceAuditActivity_ViewBinding(final ApplianceAuditActivity target, View source) {
        target.appliance_name = Utils.findRequiredViewAsType(source, R.id.appliance_name, "field 'appliance_name'", TextView.class);
        target.appliance_status = Utils.findRequiredViewAsType(source, R.id.appliance_status, "field 'appliance_status'", TextView.class);
        target.auditCnt = Utils.findRequiredViewAsType(source, R.id.auditCnt, "field 'auditCnt'", TextView.class);
        target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", AppCompatButton.class);
        target.displayTimer = Utils.findRequiredViewAsType(source, R.id.display_timer, "field 'displayTimer'", TextView.class);
        target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
        target.displayTimerWrapper = Utils.findRequiredViewAsType(source, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
        target.btnStartVarLoadAudit = Utils.findRequiredViewAsType(source, R.id.btnStartVarLoadAudit, "field 'btnStartVarLoadAudit'", Button.class);
        target.lyt_auditinfo = Utils.findRequiredViewAsType(source, R.id.lyt_auditinfo, "field 'lyt_auditinfo'", LinearLayout.class);
        target.lyt_buttons = Utils.findRequiredViewAsType(source, R.id.lyt_buttons, "field 'lyt_buttons'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.btn_reAudit = Utils.findRequiredViewAsType(source, R.id.btn_reAudit, "field 'btn_reAudit'", Button.class);
        target.btn_checkStatus = Utils.findRequiredViewAsType(source, R.id.btn_checkStatus, "field 'btn_checkStatus'", Button.class);
        target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
        target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
        target.txtPowerInfo = Utils.findRequiredViewAsType(source, R.id.txtPowerInfo, "field 'txtPowerInfo'", TextView.class);
        target.voltage = Utils.findRequiredViewAsType(source, R.id.voltage, "field 'voltage'", TextView.class);
        target.energy = Utils.findRequiredViewAsType(source, R.id.energy, "field 'energy'", TextView.class);
        target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
        target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
        target.llLiveDataInfo = Utils.findRequiredViewAsType(source, R.id.llLiveDataInfo, "field 'llLiveDataInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }

}
