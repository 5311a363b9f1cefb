/*
 * Finishes a logout once the sign-out task completes: it clears the stored phone number, then
 * restarts at LoginActivity in a new task.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.coral.met.App;
import in.coral.met.HomePageActivity;
import in.coral.met.LoginActivity;

public final class LogoutCompleteListener2 implements OnCompleteListener<Void> {
    public final HomePageActivity activity;

    public LogoutCompleteListener2(HomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * This runs whether the task succeeded or failed, since the task result is never checked.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        App.getPrefManager().clearPhoneNumber();
        final HomePageActivity homePageActivity = activity;
        Intent intent = new Intent(homePageActivity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the earlier activities, so Back cannot return
        // to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homePageActivity.startActivity(intent);
        homePageActivity.finish();
    }
}
