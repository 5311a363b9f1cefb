/*
 * Cancel button of the air-conditioner start dialog. It closes the dialog, then finishes the audit
 * activity held by the start-audit listener that built it.
 */
package in.coral.met.activity;

import android.content.DialogInterface;

public final class AirConditionerCancelListener implements DialogInterface.OnClickListener {
    public final StartAuditClickListener listener;
    public AirConditionerCancelListener(StartAuditClickListener listener) {
        this.listener = listener;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.activity.finish();
    }
}
