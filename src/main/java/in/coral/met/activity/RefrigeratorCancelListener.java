/*
 * Cancel button of the refrigerator start dialog. It dismisses the dialog and finishes the audit
 * activity it reaches through the start-audit listener.
 */
package in.coral.met.activity;

import android.content.DialogInterface;

public final class RefrigeratorCancelListener implements DialogInterface.OnClickListener {
    public final StartAuditClickListener listener;

    public RefrigeratorCancelListener(StartAuditClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        di.dismiss();
        listener.activity.finish();
    }
}
