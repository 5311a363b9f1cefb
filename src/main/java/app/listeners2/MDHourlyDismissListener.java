/*
 * Closes the MDHourlyBottomSheetFragment supplied at construction when its attached view is
 * clicked; nothing else happens on the click.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.MDHourlyBottomSheetFragment;

public final class MDHourlyDismissListener implements android.view.View.OnClickListener {
    public final MDHourlyBottomSheetFragment fragment;

    public MDHourlyDismissListener(MDHourlyBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
