package app.listeners2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Every action value, including unlisted ones, leads to the same snackbar.dismiss() call, so action
 * does not change a click.
 */
public final class SnackbarActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar, int i) {
        this.action = i;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.snackbar.dismiss();
                return;
            case 1:
                this.snackbar.dismiss();
                return;
            default:
                this.snackbar.dismiss();
                return;
        }
    }
}
