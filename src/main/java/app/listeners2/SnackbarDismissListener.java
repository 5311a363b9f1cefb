package app.listeners2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Both branches make the same snackbar.dismiss() call, so the action value does not change a click.
 */
public final class SnackbarDismissListener implements android.view.View.OnClickListener {
    public final int action;
    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar, int i) {
        this.action = i;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.snackbar.dismiss();
                return;
            default:
                this.snackbar.dismiss();
                return;
        }
    }
}
