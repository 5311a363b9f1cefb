/*
 * Merges strings from a successful result into activity.recognizedTexts. Each entry of labelData.a
 * gives a(), with all whitespace removed, and it is added only if not already present.
 */
package app.handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import in.coral.met.activity.GlobalCaptureActivity;

import java.util.Collections;

public final class CaptureLabelsListener implements OnSuccessListener {
    public final GlobalCaptureActivity activity;

    public CaptureLabelsListener(GlobalCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        vb.a_2 labelData = (vb.a_2) o;

        for (vb.a_2.d_2 labelObj : Collections.unmodifiableList(labelData.a)) {
            String key = labelObj.a();
            // For example, "Air Con" and "AirCon" both become "AirCon", so they are added only
            // once.
            key = key.replaceAll("\\s+", "");
            if (!activity.recognizedTexts.contains(key)) {
                activity.recognizedTexts.add(key);
            }
        }
    }
}
