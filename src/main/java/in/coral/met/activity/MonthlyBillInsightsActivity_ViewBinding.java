/*
 * Fills every view field of MonthlyBillInsightsActivity from a root view. Each field is looked up
 * by its layout id through ButterKnife's Utils.findRequiredViewAsType, which checks that the view
 * exists and is of the given class and uses the quoted field description in its error if not. All
 * lookups happen in the constructor, so the activity's fields are set as soon as the binding
 * object is built; unbind leaves them as they are.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.coral.met.R;

public class MonthlyBillInsightsActivity_ViewBinding implements Unbinder {
    public MonthlyBillInsightsActivity_ViewBinding(MonthlyBillInsightsActivity monthlyBillInsightsActivity, View view) {
        monthlyBillInsightsActivity.profile_name = Utils.findRequiredViewAsType(view, R.id.profile_name, "field 'profile_name'", TextView.class);
        monthlyBillInsightsActivity.discom = Utils.findRequiredViewAsType(view, R.id.discom, "field 'discom'", TextView.class);
        monthlyBillInsightsActivity.catogery = Utils.findRequiredViewAsType(view, R.id.catogery, "field 'catogery'", TextView.class);
        monthlyBillInsightsActivity.uidNo = Utils.findRequiredViewAsType(view, R.id.uidNo, "field 'uidNo'", TextView.class);
        monthlyBillInsightsActivity.month = Utils.findRequiredViewAsType(view, R.id.month, "field 'month'", TextView.class);
        monthlyBillInsightsActivity.kwh_units = Utils.findRequiredViewAsType(view, R.id.kwh_units, "field 'kwh_units'", TextView.class);
        monthlyBillInsightsActivity.kVAh_units = Utils.findRequiredViewAsType(view, R.id.kVAh_units, "field 'kVAh_units'", TextView.class);
        monthlyBillInsightsActivity.ex_units = Utils.findRequiredViewAsType(view, R.id.ex_units, "field 'ex_units'", TextView.class);
        monthlyBillInsightsActivity.ex_bill = Utils.findRequiredViewAsType(view, R.id.ex_bill, "field 'ex_bill'", TextView.class);
        monthlyBillInsightsActivity.ex_demand = Utils.findRequiredViewAsType(view, R.id.ex_demand, "field 'ex_demand'", TextView.class);
        monthlyBillInsightsActivity.demand = Utils.findRequiredViewAsType(view, R.id.demand, "field 'demand'", TextView.class);
        monthlyBillInsightsActivity.cmd = Utils.findRequiredViewAsType(view, R.id.cmd, "field 'cmd'", TextView.class);
        monthlyBillInsightsActivity.rmd = Utils.findRequiredViewAsType(view, R.id.rmd, "field 'rmd'", TextView.class);
        monthlyBillInsightsActivity.apf = Utils.findRequiredViewAsType(view, R.id.apf, "field 'apf'", TextView.class);
        monthlyBillInsightsActivity.txt_insightsinfo = Utils.findRequiredViewAsType(view, R.id.txt_insightsinfo, "field 'txt_insightsinfo'", TextView.class);
        monthlyBillInsightsActivity.displayTimer = Utils.findRequiredViewAsType(view, R.id.display_timer, "field 'displayTimer'", TextView.class);
        monthlyBillInsightsActivity.get_more_info = Utils.findRequiredViewAsType(view, R.id.get_more_info, "field 'get_more_info'", Button.class);
        // displayTimerWrapper has to be set here before onCreate calls hideTimer, which changes
        // its visibility.
        monthlyBillInsightsActivity.displayTimerWrapper = Utils.findRequiredViewAsType(view, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
