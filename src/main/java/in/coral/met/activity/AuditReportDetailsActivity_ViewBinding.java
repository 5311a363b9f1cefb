/*
 * Assigns the scroll view and each text view field of AuditReportDetailsActivity from the view
 * tree passed as source. ButterKnife.bind in that activity's onCreate finds this class by name, so
 * binding has to run after setContentView has inflated the layout.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import in.coral.met.R;
import butterknife.internal.Utils;

public class AuditReportDetailsActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {}

    public AuditReportDetailsActivity_ViewBinding(AuditReportDetailsActivity target, View source) {
        // Each lookup throws, naming the field, if the id is absent from the inflated layout or
        // its view is not of the given class. So every id here must exist in
        // activity_audit_report_details, including the power, current, voltage and remarks views
        // that onCreate does not fill.
        target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsvMain, "field 'nsvMain'", NestedScrollView.class);

        target.txtApplianceName = Utils.findRequiredViewAsType(source, R.id.txtApplianceName, "field 'txtApplianceName'", TextView.class);

        target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);

        target.txtStarRating = Utils.findRequiredViewAsType(source, R.id.txtStarRating, "field 'txtStarRating'", TextView.class);

        target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);

        target.txtRatedPower = Utils.findRequiredViewAsType(source, R.id.txtRatedPower, "field 'txtRatedPower'", TextView.class);

        target.txtActualPower = Utils.findRequiredViewAsType(source, R.id.txtActualPower, "field 'txtActualPower'", TextView.class);

        target.txtRatedCurrent = Utils.findRequiredViewAsType(source, R.id.txtRatedCurrent, "field 'txtRatedCurrent'", TextView.class);

        target.txtActualCurrent = Utils.findRequiredViewAsType(source, R.id.txtActualCurrent, "field 'txtActualCurrent'", TextView.class);

        target.txtSupplyVoltage = Utils.findRequiredViewAsType(source, R.id.txtSupplyVoltage, "field 'txtSupplyVoltage'", TextView.class);

        target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'txtRemarks'", TextView.class);
    }
}
