/*
 * After a sign-out task completes, clears the stored phone number, opens LoginActivity and
 * finishes the HomeActivity that owns this listener.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.coral.met.App;
import in.coral.met.HomeActivity;
import in.coral.met.LoginActivity;

public final class LogoutCompleteListener implements OnCompleteListener<Void> {
    public final HomeActivity activity;

    public LogoutCompleteListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // Runs whether or not the task succeeded, since the result is not read.
        App.getPrefManager().clearPhoneNumber();
        Intent intent = new Intent(this.activity, LoginActivity.class);
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
