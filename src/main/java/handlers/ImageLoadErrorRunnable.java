package handlers;

import android.widget.Toast;

import in.coral.met.activity.BijleeAmritGameActivity;

/**
 * Posted to the UI thread when a captured or picked image of the Bijlee Amrit game could not be
 * decoded: tells the user.
 */
public final class ImageLoadErrorRunnable implements Runnable {
    public final BijleeAmritGameActivity activity;

    public ImageLoadErrorRunnable(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Unable to load the image!", Toast.LENGTH_SHORT).show();
    }
}
