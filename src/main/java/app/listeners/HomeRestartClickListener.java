/*
 * Confirms the language dialog on HomeActivity. With no language chosen it shows a Snackbar and
 * keeps the dialog open; otherwise it dismisses the dialog and restarts the activity with its own
 * intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.coral.met.HomeActivity;
import in.coral.met.R;

public final class HomeRestartClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeRestartClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        // An empty emptyString and the "Select Language" placeholder both count as no selection
        // and block the restart.
        if (homeActivity.emptyString.equalsIgnoreCase("") || homeActivity.emptyString.equalsIgnoreCase("Select Language")) {
            Snackbar.make(view, view.getResources().getText(R.string.select_lang), Snackbar.LENGTH_LONG).show();
            return;
        }
        homeActivity.currentDialog.dismiss();
        HomeActivity current = homeActivity;
        Intent intent = current.getIntent(); //get intent for current activity
        // finish comes before startActivity with the same intent, so a fresh instance replaces the
        // current one instead of stacking on top of it.
        current.finish();
        current.startActivity(intent);
    }
}
