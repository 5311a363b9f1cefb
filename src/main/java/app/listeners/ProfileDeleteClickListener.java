/*
 * Confirms profile deletion from UserInputActivity's dialog, which is dismissed first. With a
 * connection profile set, loading is shown and a ProfileDeleteModel is sent to
 * deleteConnectionProfile, carrying the profile's _id or an empty string when that id is null. The
 * response goes to UserInputUploadCallback, which wraps DeleteProfileCallback and is told whether
 * the click ran on the main looper. Without a profile, the click only closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Looper;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.UserInputUploadCallback;
import in.coral.met.App;
import in.coral.met.UserInputActivity;
import in.coral.met.models.ProfileDeleteModel;

/**
 * Handles click for delete confirmation dialog.
 */
public final class ProfileDeleteClickListener implements DialogInterface.OnClickListener {
    public final UserInputActivity activity;

    public ProfileDeleteClickListener(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (App.connectionProfile != null) {
            UserInputActivity activity = this.activity;
            if (App.connectionProfile != null) {
                activity.setLoading(true);
                String profileId;
                ProfileDeleteModel model = new ProfileDeleteModel((profileId = App.connectionProfile._id) == null ? "" : profileId);
                DeleteProfileCallback callback = new DeleteProfileCallback(activity);
                // The check runs on the clicking thread, so the flag reflects where the request
                // was started, not where the response arrives.
                boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
                ApiClientProvider.getClient().b(MetApiService.class).deleteConnectionProfile(model)
                        .enqueue(new UserInputUploadCallback(activity, callback, onMainThread));
            }
        }
    }
}
