/*
 * Assigns all nine view fields of AuditReturnsActivity, the subscribe card and eight text views,
 * from the view tree passed as source. ButterKnife.bind in that activity's onCreate finds this
 * class by name and runs this constructor.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import in.coral.met.R;
import butterknife.internal.Utils;

public class AuditReturnsActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {}

    public AuditReturnsActivity_ViewBinding(AuditReturnsActivity target, View source) {
        // Each lookup throws, naming the field, if the id is missing from the inflated layout or
        // its view is not of the stated class. After binding succeeds, none of these fields is
        // null.
        target.cardSubscribe = Utils.findRequiredViewAsType(source, R.id.cardSubscribe, "field 'cardSubscribe'", CardView.class);

        target.txtEnergyReturnProgram = Utils.findRequiredViewAsType(source, R.id.txtEnergyReturnProgram, "field 'txtEnergyReturnProgram'", TextView.class);

        target.txtEnergyReturnProgramContent = Utils.findRequiredViewAsType(source, R.id.txtEnergyReturnProgramContent, "field 'txtEnergyReturnProgramContent'", TextView.class);

        target.txtApplianceAuditReturnProgram = Utils.findRequiredViewAsType(source, R.id.txtApplianceAuditReturnProgram, "field 'txtApplianceAuditReturnProgram'", TextView.class);

        target.txtApplianceAuditReturnProgramContent = Utils.findRequiredViewAsType(source, R.id.txtApplianceAuditReturnProgramContent, "field 'txtApplianceAuditReturnProgramContent'", TextView.class);

        target.txtEnergyReturnsHowItWorks = Utils.findRequiredViewAsType(source, R.id.txtEnergyReturnsHowItWorks, "field 'txtEnergyReturnsHowItWorks'", TextView.class);

        target.txtApplianceAuditHowItWorks = Utils.findRequiredViewAsType(source, R.id.txtApplianceAuditHowItWorks, "field 'txtApplianceAuditHowItWorks'", TextView.class);

        // The two how-it-works content views are bound here, although AuditReturnsActivity's
        // onCreate writes no text into them.
        target.txtEnergyReturnHIWContent = Utils.findRequiredViewAsType(source, R.id.txtEnergyReturnHIWContent, "field 'txtEnergyReturnHIWContent'", TextView.class);

        target.txtAuditReturnHIWContent = Utils.findRequiredViewAsType(source, R.id.txtAuditReturnHIWContent, "field 'txtAuditReturnHIWContent'", TextView.class);
    }
}
