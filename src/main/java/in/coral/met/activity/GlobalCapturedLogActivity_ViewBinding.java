/*
 * Binds the captured-log screen's list and no-data text to GlobalCapturedLogActivity's fields by
 * resource id, throwing if either view is missing or of the wrong type; unbind does nothing, so
 * both fields stay set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;
import butterknife.internal.Utils;

public class GlobalCapturedLogActivity_ViewBinding implements Unbinder {
    public GlobalCapturedLogActivity_ViewBinding(GlobalCapturedLogActivity globalCapturedLogActivity, View view) {
        globalCapturedLogActivity.capture_log_recycler = Utils.findRequiredViewAsType(view, R.id.capture_log_recycler, "field 'capture_log_recycler'", RecyclerView.class);
        globalCapturedLogActivity.no_data = Utils.findRequiredViewAsType(view, R.id.no_data, "field 'no_data'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
