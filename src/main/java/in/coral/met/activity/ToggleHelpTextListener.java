/*
 * Toggles AuditReturnsActivity's how-it-works text between visible and gone on each click.
 */
package in.coral.met.activity;

import android.view.View;

import app.util.DialogUtils;

public final class ToggleHelpTextListener implements View.OnClickListener {

    public final AuditReturnsActivity activity;

    public ToggleHelpTextListener(AuditReturnsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AuditReturnsActivity activity0 = this.activity;

        if (activity0.txtEnergyReturnHIWContent.getVisibility() == View.VISIBLE) {
            activity0.txtEnergyReturnHIWContent.setVisibility(View.GONE);
        } else {
            activity0.txtEnergyReturnHIWContent.setVisibility(View.VISIBLE);
        }

        // The HTML is set on every click, hiding included, so the text always reflects
        // energyReturnsHowItWorks at that moment.
        DialogUtils.setHtmlText(activity0.txtEnergyReturnHIWContent, activity0.energyReturnsHowItWorks);
    }
}
