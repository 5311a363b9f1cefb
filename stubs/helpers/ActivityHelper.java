/**
 * Stand-in for FirebaseUI's helper-activity intent builder (invented name helpers.ActivityHelper).
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class ActivityHelper {
    /** Extra under which the sign-in flow parameters travel. */
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    private ActivityHelper() {
    }

    /** An intent for target carrying the flow parameters (when they are Parcelable). */
    public static Intent createIntent(Context context, Class<?> target, Object flowParams) {
        Intent intent = new Intent(context, target);
        if (flowParams instanceof Parcelable) {
            intent.putExtra(EXTRA_FLOW_PARAMS, (Parcelable) flowParams);
        }
        return intent;
    }
}
