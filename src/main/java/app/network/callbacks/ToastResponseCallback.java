/*
 * Relays d and p of a JsonObject call to the wrapped callback and logs both. d can also show the
 * Throwable's text as a short toast.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import in.coral.met.fragment.DashboardSelfFragment;
import com.google.gson.JsonObject;

public final class ToastResponseCallback implements nh.d_2<JsonObject> {

    public final nh.d_2 delegate;
    /**
     * When true, d shows the toast using the activity given at construction. p never shows a
     * toast.
     */
    public final boolean showToast;
    public final Context context;

    /**
     * The FragmentActivity is kept only as the Context for the toast, and the delegate may be
     * null.
     */
    public ToastResponseCallback(FragmentActivity activity, nh.d_2<JsonObject> callback, boolean showToast) {
        this.delegate = callback;
        this.showToast = showToast;
        this.context = activity;
    }

    @Override
    public void d(nh.b_2<JsonObject> call, Throwable t) {
        if (delegate != null) {
            delegate.d(call, t);
        }
        Log.d("resp", t.toString());
        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        if (delegate != null) {
            delegate.p(call, response);
        }
        Log.d("resp", response.toString());
    }
}
