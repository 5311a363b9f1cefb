package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.SubscriptionActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import xa.o_2;

/**
 * Reply to logging a completed subscription payment: when the server accepts (200, 201 or 422)
 * the subscription screen closes; otherwise the reply is shown and the screen stays.
 */
public final class SubscriptionTransactionCallback implements d_2<o_2> {
    public final SubscriptionActivity activity;

    public SubscriptionTransactionCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void p(b_2<o_2> call, a0_2<o_2> response) {
        int code = response.a.e;
        if (code == 200 || code == 201 || code == 422) {
            activity.finish();
        } else {
            Toast.makeText(activity, response.b + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void d(b_2<o_2> call, Throwable t) {
        Toast.makeText(activity, "Unable to save the transaction", Toast.LENGTH_SHORT).show();
    }
}
