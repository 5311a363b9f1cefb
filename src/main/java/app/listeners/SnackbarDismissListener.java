/*
 * Closes the Snackbar it was built with when the clicked view fires. The Snackbar reference is
 * fixed at construction, so each instance serves a single Snackbar.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {

    public final int type;
    public final Snackbar snackbar;

    /**
     * Any int is accepted for type and no range is enforced.
     */
    public SnackbarDismissListener(Snackbar snackbar, int type) {
        this.type = type;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        // Every type, including unknown ones, makes the same dismiss() call, so type has no effect on
        // behaviour.
        switch (type) {
            case 0: {
                snackbar.dismiss();
                break;
            }
            case 1: {
                snackbar.dismiss();
                break;
            }
            case 2: {
                snackbar.dismiss();
                break;
            }
            case 3: {
                snackbar.dismiss();
                break;
            }
            default: {
                snackbar.dismiss();
                break;
            }
        }
    }
}
