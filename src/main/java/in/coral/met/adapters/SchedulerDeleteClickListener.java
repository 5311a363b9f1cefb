/*
 * Passes a tap on a schedule row's delete area to the adapter's SchedulerListener.onDelete, with
 * the SchedulerConfig captured at bind time. With no listener, the tap is ignored.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.models.SchedulerConfig;

public final class SchedulerDeleteClickListener implements View.OnClickListener {

    public final SchedulerAdapter adapter;
    public final SchedulerConfig config;
    public SchedulerDeleteClickListener(SchedulerAdapter schedulerAdapter, SchedulerConfig schedulerConfig) {
        this.adapter = schedulerAdapter;
        this.config = schedulerConfig;
    }

    @Override
    public final void onClick(View view) {
        if(adapter.listener!=null) {
            adapter.listener.onDelete(config);
        }
    }
}
