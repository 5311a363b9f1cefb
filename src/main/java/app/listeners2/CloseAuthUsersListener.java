package app.listeners2;

import android.view.View;

import in.coral.met.fragment.AuthUsersListBottomSheet;

/**
 * Close button of the authorised users sheet: dismisses the sheet.
 */
public final class CloseAuthUsersListener implements View.OnClickListener {
    public final AuthUsersListBottomSheet fragment;

    public CloseAuthUsersListener(AuthUsersListBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
