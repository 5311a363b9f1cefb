package androidx.activity;

import android.widget.TextView;

/** The app's small view helpers under the name its callers use. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** The view's text with surrounding spaces removed. */
    public static String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }
}
