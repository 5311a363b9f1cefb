package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import in.coral.met.R;
import n2.a_2;

public class AuditReturnsActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {}

    public AuditReturnsActivity_ViewBinding(AuditReturnsActivity target, View source) {
        target.cardSubscribe = a_2.b(source, R.id.cardSubscribe, "field 'cardSubscribe'", CardView.class);

        target.txtEnergyReturnProgram = a_2.b(source, R.id.txtEnergyReturnProgram, "field 'txtEnergyReturnProgram'", TextView.class);

        target.txtEnergyReturnProgramContent = a_2.b(source, R.id.txtEnergyReturnProgramContent, "field 'txtEnergyReturnProgramContent'", TextView.class);

        target.txtApplianceAuditReturnProgram = a_2.b(source, R.id.txtApplianceAuditReturnProgram, "field 'txtApplianceAuditReturnProgram'", TextView.class);

        target.txtApplianceAuditReturnProgramContent = a_2.b(source, R.id.txtApplianceAuditReturnProgramContent, "field 'txtApplianceAuditReturnProgramContent'", TextView.class);

        target.txtEnergyReturnsHowItWorks = a_2.b(source, R.id.txtEnergyReturnsHowItWorks, "field 'txtEnergyReturnsHowItWorks'", TextView.class);

        target.txtApplianceAuditHowItWorks = a_2.b(source, R.id.txtApplianceAuditHowItWorks, "field 'txtApplianceAuditHowItWorks'", TextView.class);

        target.txtEnergyReturnHIWContent = a_2.b(source, R.id.txtEnergyReturnHIWContent, "field 'txtEnergyReturnHIWContent'", TextView.class);

        target.txtAuditReturnHIWContent = a_2.b(source, R.id.txtAuditReturnHIWContent, "field 'txtAuditReturnHIWContent'", TextView.class);
    }
}
