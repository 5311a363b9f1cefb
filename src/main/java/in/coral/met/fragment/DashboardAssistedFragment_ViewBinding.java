/*
 * Fills the twelve view fields of DashboardAssistedFragment from the inflated layout.
 * ButterKnife.bind finds this class by name and calls the constructor. Every lookup is required,
 * so a layout that lacks one of these ids, or holds a non-LinearLayout under one, fails at bind
 * time. The quoted field name appears in the error message.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.coral.met.R;

public class DashboardAssistedFragment_ViewBinding implements Unbinder {


    /**
     * The target's fields are package-private, which is why this class lives in the same package.
     */
    public DashboardAssistedFragment_ViewBinding(DashboardAssistedFragment target, View source) {
        target.saveRs_wrapper = Utils.findRequiredViewAsType(source, R.id.saveRs_wrapper, "field 'saveRs_wrapper'", LinearLayout.class);
        target.savings_wrapper = Utils.findRequiredViewAsType(source, R.id.savings_wrapper, "field 'savings_wrapper'", LinearLayout.class);
        target.monthly_savings_wrapper = Utils.findRequiredViewAsType(source, R.id.monthly_savings_wrapper, "field 'monthly_savings_wrapper'", LinearLayout.class);
        target.llDeviceData = Utils.findRequiredViewAsType(source, R.id.llDeviceData, "field 'llDeviceData'", LinearLayout.class);
        target.lyt_new_connection = Utils.findRequiredViewAsType(source, R.id.lyt_new_connection, "field 'lyt_new_connection'", LinearLayout.class);
        target.lyt_name_change = Utils.findRequiredViewAsType(source, R.id.lyt_name_change, "field 'lyt_name_change'", LinearLayout.class);
        target.lyt_asst_audit = Utils.findRequiredViewAsType(source, R.id.lyt_asst_audit, "field 'lyt_asst_audit'", LinearLayout.class);
        target.llAuditReport = Utils.findRequiredViewAsType(source, R.id.llAuditReport, "field 'llAuditReport'", LinearLayout.class);
        target.lyt_virtual_prepaid = Utils.findRequiredViewAsType(source, R.id.lyt_virtual_prepaid, "field 'lyt_virtual_prepaid'", LinearLayout.class);
        target.lyt_appliance_data = Utils.findRequiredViewAsType(source, R.id.lyt_appliance_data, "field 'lyt_appliance_data'", LinearLayout.class);
        target.llRaisingDemand = Utils.findRequiredViewAsType(source, R.id.llRaisingDemand, "field 'llRaisingDemand'", LinearLayout.class);
        target.llAppWiseConsumption = Utils.findRequiredViewAsType(source, R.id.llAppWiseConsumption, "field 'llAppWiseConsumption'", LinearLayout.class);
    }

    /**
     * The body is empty, so the fragment's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }

}
