/*
 * Starts an audit for one appliance in the multiple-appliance audit screen. It reaches that
 * activity through the adapter's listener, cast to AuditActivityListener, and hides the start-all
 * button. It resets the model's four status strings, pushes the model to the activity's appliance
 * adapter and then starts the audit for it. Nothing happens when the adapter has no listener.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.activity.MultipleApplianceAuditActivity;
import in.coral.met.activity.MultipleApplianceAuditActivity.AuditActivityListener;
import in.coral.met.models.ApplianceModel;

public final class MultipleAuditStartClickListener implements View.OnClickListener {
    public final MultipleApplianceAuditAdapter controller;
    public final ApplianceModel model;

    public MultipleAuditStartClickListener(final MultipleApplianceAuditAdapter controller, final ApplianceModel model) {
        this.controller = controller;
        this.model = model;
    }

    @Override
    public final void onClick(final View currentView) {
        final MultipleApplianceAuditAdapter controller = this.controller;
        final MultipleApplianceAuditAdapter.AuditListener listener = controller.listener;

        if (listener != null) {
            // The cast requires the adapter's listener to be the activity's AuditActivityListener,
            // whose outer field is the activity that owns the button, adapter and audit call.
            final MultipleApplianceAuditActivity outer = ((AuditActivityListener) listener).outer;
            outer.startAllButton.setVisibility(View.GONE);

            final ApplianceModel model = this.model;
            // The status text is reset and handed to updateModel before startApplianceAudit is
            // called, so the reset text reaches the adapter before the audit is started.
            model.multipleAuditTimer = "Waiting Time: NA";
            model.multipleAuditStatus = "Audit Status: In Progress";
            model.multipleAuditError = "Error: NA";
            model.multipleAuditPower = "Actual Watts: -";
            outer.applianceAdapter.updateModel(model);

            // Start audit process
            outer.startApplianceAudit(model);
        }
    }
}
