package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import in.coral.met.R;
import n2.a_2;

public class AuditReportDetailsActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {}

    public AuditReportDetailsActivity_ViewBinding(AuditReportDetailsActivity target, View source) {
        target.nsvMain = a_2.b(source, R.id.nsvMain, "field 'nsvMain'", NestedScrollView.class);

        target.txtApplianceName = a_2.b(source, R.id.txtApplianceName, "field 'txtApplianceName'", TextView.class);

        target.txtModel = a_2.b(source, R.id.txtModel, "field 'txtModel'", TextView.class);

        target.txtStarRating = a_2.b(source, R.id.txtStarRating, "field 'txtStarRating'", TextView.class);

        target.txtBrand = a_2.b(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);

        target.txtRatedPower = a_2.b(source, R.id.txtRatedPower, "field 'txtRatedPower'", TextView.class);

        target.txtActualPower = a_2.b(source, R.id.txtActualPower, "field 'txtActualPower'", TextView.class);

        target.txtRatedCurrent = a_2.b(source, R.id.txtRatedCurrent, "field 'txtRatedCurrent'", TextView.class);

        target.txtActualCurrent = a_2.b(source, R.id.txtActualCurrent, "field 'txtActualCurrent'", TextView.class);

        target.txtSupplyVoltage = a_2.b(source, R.id.txtSupplyVoltage, "field 'txtSupplyVoltage'", TextView.class);

        target.txtRemarks = a_2.b(source, R.id.txtRemarks, "field 'txtRemarks'", TextView.class);
    }
}
