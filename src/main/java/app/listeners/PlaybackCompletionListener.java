/*
 * Stops the help video on ScanMeterActivity once the media player reaches the end of playback.
 */
package app.listeners;

import android.media.MediaPlayer;

import in.coral.met.ScanMeterActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ScanMeterActivity activity;

    public PlaybackCompletionListener(ScanMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.stopHelpVideo();
    }
}
