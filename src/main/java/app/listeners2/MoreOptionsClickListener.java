package app.listeners2;

import android.view.View;

import in.coral.met.fragment.DashboardMoreFragment;

/**
 * Buttons of dialogs opened from the "more" tab, by action: 3 is the OK of the pledge dialog and
 * closes it. Other actions do nothing.
 */
public final class MoreOptionsClickListener implements View.OnClickListener {
    public final DashboardMoreFragment fragment;
    public final int action;

    public MoreOptionsClickListener(DashboardMoreFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 3 && fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
