package app.handlers;

import in.coral.met.activity.ApplianceTaggedInfoActivity;

/** Removes the last item of the tagged list when it holds more than 10 entries, then fetches again. */
public final class TrimApplianceListRunnable implements Runnable {

    public final ApplianceTaggedInfoActivity activity;

    public TrimApplianceListRunnable(ApplianceTaggedInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The size is read again after the removal, so it equals the removed index. With 11 items,
        // index 10 is removed and 10 is passed on. isLoading is reset only when a trim happened.
        if (activity.taggedList.size() > 10) {
            int lastIndex = activity.taggedList.size() - 1;
            activity.taggedList.remove(lastIndex);
            int currentSize = activity.taggedList.size();
            activity.adapter.notifyItemRemoved(currentSize);
            activity.fetchTaggedAppliances();
            activity.adapter.notifyDataSetChanged();
            activity.isLoading = false;
        }
    }
}
