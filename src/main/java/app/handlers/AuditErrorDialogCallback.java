/*
 * Gives DialogUtils a confirm callback that does nothing for audit error messages.
 */
package app.handlers;

import app.util.DialogUtils;

public final class AuditErrorDialogCallback implements DialogUtils.Callback {
    public AuditErrorDialogCallback() {
    }

    @Override
    public void onConfirm() {
    }
}
