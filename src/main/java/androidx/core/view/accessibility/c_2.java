package androidx.core.view.accessibility;

import android.widget.SeekBar;

/** The app's seek bar helper (API 24+) under the name its callers use. */
public final class c_2 {
    private c_2() {
    }

    /** Moves the seek bar to progress with animation. */
    public static void l(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress, true);
    }
}
