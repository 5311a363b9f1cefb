package dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.coral.met.HomePageActivity;

/**
 * Completion of the in-app review request started on the home screen. A failed request (no Play
 * Store review service) is logged; the review flow itself belongs to the Play Store.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;
    public final HomePageActivity activity;
    public final k1.f_2 reviewManager;

    public ReviewCompleteListener(int kind, HomePageActivity activity, k1.f_2 reviewManager) {
        this.kind = kind;
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("InAppReview", "Review request failed", task.getException());
        }
    }
}
