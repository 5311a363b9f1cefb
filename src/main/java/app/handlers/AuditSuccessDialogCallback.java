/*
 * Gives DialogUtils a confirm callback that does nothing when an audit success message is
 * confirmed.
 */
package app.handlers;

import app.util.DialogUtils;

public final class AuditSuccessDialogCallback implements DialogUtils.Callback {
    public AuditSuccessDialogCallback() {
    }

    @Override
    public void onConfirm() {
    }
}
