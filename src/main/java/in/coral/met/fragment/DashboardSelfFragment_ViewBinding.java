/*
 * Binds the dashboard fragment's layout views into its fields by resource id when the constructor
 * runs. It wires no clicks and releases nothing later. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which casts the match to the listed class. It throws an
 * IllegalStateException naming the quoted field if the id is absent from the given view tree.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Keeps no reference to the target, so there is nothing it could clear afterwards.
 */
public class DashboardSelfFragment_ViewBinding implements Unbinder {

    /**
     * source must be the inflated root holding every id below. The fields are assigned in one
     * pass, so a single missing or wrongly typed view aborts the constructor and leaves the later
     * fields unset.
     */
    public DashboardSelfFragment_ViewBinding(DashboardSelfFragment target, View source) {
        target.llAddDevice = Utils.findRequiredViewAsType(source, R.id.llAddDevice, "field 'llAddDevice'", LinearLayout.class);
        target.lyt_Monitr = Utils.findRequiredViewAsType(source, R.id.lyt_Monitr, "field 'lyt_Monitr'", LinearLayout.class);
        target.lyt_Cal = Utils.findRequiredViewAsType(source, R.id.lyt_Cal, "field 'lyt_Cal'", LinearLayout.class);
        target.lyt_audit = Utils.findRequiredViewAsType(source, R.id.lyt_audit, "field 'lyt_audit'", LinearLayout.class);
        target.lyt_enrol = Utils.findRequiredViewAsType(source, R.id.lyt_enrol, "field 'lyt_enrol'", LinearLayout.class);
        target.llSelfBilling = Utils.findRequiredViewAsType(source, R.id.llSelfBilling, "field 'llSelfBilling'", LinearLayout.class);
        target.lyt_new_connection = Utils.findRequiredViewAsType(source, R.id.lyt_new_connection, "field 'lyt_new_connection'", LinearLayout.class);
        target.lyt_name_change = Utils.findRequiredViewAsType(source, R.id.lyt_name_change, "field 'lyt_name_change'", LinearLayout.class);
        target.lyt_virtual_prepaid = Utils.findRequiredViewAsType(source, R.id.lyt_virtual_prepaid, "field 'lyt_virtual_prepaid'", LinearLayout.class);
        target.lyt_gruha_jyothi = Utils.findRequiredViewAsType(source, R.id.lyt_gruha_jyothi, "field 'lyt_gruha_jyothi'", LinearLayout.class);
        target.lyt_DigitalBill = Utils.findRequiredViewAsType(source, R.id.lyt_DigitalBill, "field 'lyt_DigitalBill'", LinearLayout.class);
        target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
        target.llDeviceData = Utils.findRequiredViewAsType(source, R.id.llDeviceData, "field 'llDeviceData'", LinearLayout.class);
        target.lyt_request = Utils.findRequiredViewAsType(source, R.id.lyt_request, "field 'lyt_request'", LinearLayout.class);
        // The field name and the id differ here: llAuditFlow is filled from R.id.llHomeAuditFlow,
        // so renaming either side means changing this line to match.
        target.llAuditFlow = Utils.findRequiredViewAsType(source, R.id.llHomeAuditFlow, "field 'llAuditFlow'", LinearLayout.class);
        target.llApplianceAudit = Utils.findRequiredViewAsType(source, R.id.llApplianceAudit, "field 'llApplianceAudit'", LinearLayout.class);
        target.llBharatSmart = Utils.findRequiredViewAsType(source, R.id.llBharatSmart, "field 'llBharatSmart'", LinearLayout.class);
        target.txtApplianceAudit = Utils.findRequiredViewAsType(source, R.id.txtApplianceAudit, "field 'txtApplianceAudit'", TextView.class);
        target.llStepTracker = Utils.findRequiredViewAsType(source, R.id.llStepTracker, "field 'llStepTracker'", LinearLayout.class);
        target.llBillExtraction = Utils.findRequiredViewAsType(source, R.id.llBillExtraction, "field 'llBillExtraction'", LinearLayout.class);
        target.llRooms = Utils.findRequiredViewAsType(source, R.id.llRooms, "field 'llRooms'", LinearLayout.class);
    }


    /**
     * Does nothing; the fields set by the constructor keep their view references after this call.
     */
    @Override
    public void unbind() {
    }
}
