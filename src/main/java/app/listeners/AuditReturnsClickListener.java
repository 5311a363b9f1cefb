/*
 * Opens AuditReturnsActivity from the HomeActivity it was built with each time the view is
 * clicked, with no extras on the intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import in.coral.met.HomeActivity;
import in.coral.met.activity.AuditReturnsActivity;

public final class AuditReturnsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public AuditReturnsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AuditReturnsActivity.class));
    }
}
