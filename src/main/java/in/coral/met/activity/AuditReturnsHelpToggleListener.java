/*
 * Each click flips the how-it-works text of AuditReturnsActivity between VISIBLE and GONE. The
 * click then sets that view's HTML from applianceAuditHowItWorks.
 */
package in.coral.met.activity;

import android.view.View;

import app.util.DialogUtils;

/** Expands/collapses the explainer text in {@link AuditReturnsActivity}. */
public final class AuditReturnsHelpToggleListener implements View.OnClickListener {
    public final AuditReturnsActivity activity;
    public AuditReturnsHelpToggleListener(AuditReturnsActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        AuditReturnsActivity activity = this.activity;
        if (activity.txtAuditReturnHIWContent.getVisibility() == View.VISIBLE) {
            activity.txtAuditReturnHIWContent.setVisibility(View.GONE);
        }
        else {
            activity.txtAuditReturnHIWContent.setVisibility(View.VISIBLE);
        }
        // The HTML is reset on every click, in both branches, so hiding also rewrites the text
        // from the current applianceAuditHowItWorks value.
        DialogUtils.setHtmlText(activity.txtAuditReturnHIWContent, activity.applianceAuditHowItWorks);
    }
}
