package listeners;

import android.content.DialogInterface;

import in.coral.met.activity.ApplianceAuditActivity;

/**
 * "ok" of an audit dialog of the appliance audit screen, by type: 2 starts the smart-plug
 * appliance audit (the dialog closes first). Other types only close the dialog.
 */
public final class AuditDialogListener implements DialogInterface.OnClickListener {
    public final ApplianceAuditActivity activity;
    public final int type;

    public AuditDialogListener(ApplianceAuditActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 2) {
            ApplianceAuditActivity.startApplianceAudit(activity, dialog);
        } else {
            dialog.dismiss();
        }
    }
}
