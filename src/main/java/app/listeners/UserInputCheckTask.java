/*
 * When the saved connection profile list exists but is empty, copies App.connectionProfile into
 * the UserInputActivity and applies it through applyConnectionProfile. A null or non-empty list
 * leaves the activity untouched.
 */
package app.listeners;

import in.coral.met.App;
import in.coral.met.UserInputActivity;

public final class UserInputCheckTask implements Runnable {
    public final UserInputActivity activity;

    public UserInputCheckTask(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Exceptions from the check or the apply step are caught and handed to
            // AppHelpers.printAndReport rather than leaving run.
            if (App.getPrefManager().getConnProfiles() != null && App.getPrefManager().getConnProfiles().size() == 0) {
                activity.connectionProfile = App.connectionProfile;
                UserInputActivity.applyConnectionProfile(activity);
            }
        } catch (Exception e) {
            androidx.activity.AppHelpers.printAndReport(e, e);
        }
    }
}
