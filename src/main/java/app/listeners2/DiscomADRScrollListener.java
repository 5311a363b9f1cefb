/*
 * Fetches further pages of DiscomADREventsFragment's ADR events as the user scrolls, using the
 * fragment's reachedEnd, loading, page and adapter fields as shared state.
 */
package app.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.fragment.DiscomADREventsFragment;

public final class DiscomADRScrollListener extends RecyclerView.OnScrollListener {
    public final DiscomADREventsFragment fragment;

    public DiscomADRScrollListener(DiscomADREventsFragment discomADREventsFragment) {
        this.fragment = discomADREventsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (this.fragment.reachedEnd) {
            return;
        }
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager
        // throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Last item reached: load the next page
        if (!this.fragment.loading && layoutManager != null && layoutManager.findLastVisibleItemPosition() == this.fragment.adapter.getItemCount() - 1) {
            // The loading check stops repeated scroll events from asking twice for one page. With
            // 20 items and last visible position 19, page goes up by one and then loadAdrEvents
            // runs.
            DiscomADREventsFragment discomADREventsFragment = this.fragment;
            discomADREventsFragment.page++;
            discomADREventsFragment.loadAdrEvents();
        }
    }
}
