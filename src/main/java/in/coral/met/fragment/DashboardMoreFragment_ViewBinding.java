/*
 * Fills the ten view fields of DashboardMoreFragment from the inflated layout when
 * ButterKnife.bind runs this constructor. Each lookup is required, so a missing id or a view that
 * is not a LinearLayout fails at bind time, naming the field in the message.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.coral.met.R;

public class DashboardMoreFragment_ViewBinding implements Unbinder {


    public DashboardMoreFragment_ViewBinding(DashboardMoreFragment target, View source) {
        target.lyt_MetrRdsChalnge = Utils.findRequiredViewAsType(source, R.id.lyt_MetrRdsChalnge, "field 'lyt_MetrRdsChalnge'", LinearLayout.class);
        target.lyt_Cal = Utils.findRequiredViewAsType(source, R.id.lyt_Cal, "field 'lyt_Cal'", LinearLayout.class);
        target.lyt_pledge = Utils.findRequiredViewAsType(source, R.id.lyt_pledge, "field 'lyt_pledge'", LinearLayout.class);
        target.lyt_demand_response = Utils.findRequiredViewAsType(source, R.id.lyt_demand_response, "field 'lyt_demand_response'", LinearLayout.class);
        target.game_wrapper = Utils.findRequiredViewAsType(source, R.id.game_wrapper, "field 'game_wrapper'", LinearLayout.class);
        target.lyt_improve_pf = Utils.findRequiredViewAsType(source, R.id.lyt_improve_pf, "field 'lyt_improve_pf'", LinearLayout.class);
        target.llReportOutages = Utils.findRequiredViewAsType(source, R.id.llReportOutages, "field 'llReportOutages'", LinearLayout.class);
        target.llRechargeHistory = Utils.findRequiredViewAsType(source, R.id.llRechargeHistory, "field 'llRechargeHistory'", LinearLayout.class);
        target.llNotifications = Utils.findRequiredViewAsType(source, R.id.llNotifications, "field 'llNotifications'", LinearLayout.class);
        target.llSpinAndWin = Utils.findRequiredViewAsType(source, R.id.llSpinAndWin, "field 'llSpinAndWin'", LinearLayout.class);
    }

    /**
     * The body is empty, so no view references are released here.
     */
    @Override
    public void unbind() {
    }

}
