/*
 * Dismisses the UsersRequestBottomSheetFragment supplied at construction when the view carrying
 * this listener is clicked; the view is ignored.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.UsersRequestBottomSheetFragment;

public final class UsersRequestDismissListener implements android.view.View.OnClickListener {
    public final UsersRequestBottomSheetFragment fragment;

    public UsersRequestDismissListener(UsersRequestBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
