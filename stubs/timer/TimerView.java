/** Stand-in for a delayed progress indicator (invented name timer.TimerView): the shown time and the progress view it shows or hides. */
package timer;

import android.view.View;

/**
 * A progress view shown for at least a moment; startTime is when it was shown (0 when hidden).
 */
public class TimerView {

    public final View progressView;
    public long startTime;

    public TimerView(View progressView) {
        this.progressView = progressView;
    }
}
