/*
 * Binds the ADR events fragment's spinner, list and empty-state text by id, failing with an
 * IllegalStateException if any is missing or of the wrong type.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import in.coral.met.R;

public class DiscomADREventsFragment_ViewBinding implements Unbinder {

    public DiscomADREventsFragment_ViewBinding(DiscomADREventsFragment target, View source) {
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.rvDiscomADREvents = Utils.findRequiredViewAsType(source, R.id.rvDiscomADREvents, "field 'rvDiscomADREvents'", RecyclerView.class);
        target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    }


    /**
     * Does nothing, so all three fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
