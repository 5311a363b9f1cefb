package androidx.core.view.accessibility;

import android.widget.SeekBar;

/** The app's seek bar helper (API 24+). */
public final class SeekBarHelper {
    private SeekBarHelper() {
    }

    /** Moves the seek bar to progress with animation. */
    public static void setProgressAnimated(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress, true);
    }
}
