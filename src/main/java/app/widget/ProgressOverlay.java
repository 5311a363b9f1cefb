package app.widget;

import android.view.View;

/** A progress indicator with a message, shown over a screen while work runs. */
public class ProgressOverlay {
    public final View progressView;
    public final View messageView;
    /** When the overlay was shown (uptime millis), or 0 when hidden. */
    public long startTime;

    public ProgressOverlay(View progressView, View messageView) {
        this.progressView = progressView;
        this.messageView = messageView;
    }
}
