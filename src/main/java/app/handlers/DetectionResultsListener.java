/*
 * Takes a list of sb.a_2 items from a successful task and records each distinct item.a in
 * activity.detectedLabels. It then appends one list per call to activity.labelResults with the
 * items whose b is above 0.45; an empty input still appends an empty list.
 */
package app.handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import in.coral.met.activity.GlobalCaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class DetectionResultsListener implements OnSuccessListener {
    public final GlobalCaptureActivity activity;

    public DetectionResultsListener(GlobalCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        List<sb.a_2> items = (List<sb.a_2>) o;
        List<sb.a_2> adjusted = new ArrayList<>();
        for (sb.a_2 item : items) {
            String key = item.a;
            if (!activity.detectedLabels.contains(key)) {
                activity.detectedLabels.add(key);
            }

            double c = item.b;
            // The test is strict: a b of exactly 0.45 is dropped and 0.46 is kept. Its a was
            // already recorded in detectedLabels either way.
            if (c > 0.45) {
                adjusted.add(item);
            }
        }

        activity.labelResults.add(adjusted);
    }
}
