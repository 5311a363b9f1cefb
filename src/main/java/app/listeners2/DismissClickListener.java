/*
 * Dismisses the LiveDataHourlyBottomSheetFragment handed to the constructor whenever the view
 * carrying this listener is clicked.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.LiveDataHourlyBottomSheetFragment;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final LiveDataHourlyBottomSheetFragment fragment;

    public DismissClickListener(LiveDataHourlyBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
