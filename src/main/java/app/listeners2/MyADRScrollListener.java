/*
 * Pages through MyADREventFragment's ADR events during scrolling, using the fragment's reachedEnd,
 * loading, page and adapter fields as shared state.
 */
package app.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.fragment.MyADREventFragment;

public final class MyADRScrollListener extends RecyclerView.OnScrollListener {
    public final MyADREventFragment fragment;

    public MyADRScrollListener(MyADREventFragment myADREventFragment) {
        this.fragment = myADREventFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (this.fragment.reachedEnd) {
            return;
        }
        // The cast requires a LinearLayoutManager on the RecyclerView; any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Last item reached: load the next page
        if (!this.fragment.loading && layoutManager != null && layoutManager.findLastVisibleItemPosition() == this.fragment.adapter.getItemCount() - 1) {
            // With 10 items and last visible position 9, page rises by one before loadAdrEvents is
            // called; the loading check keeps one page from being asked for twice.
            MyADREventFragment myADREventFragment = this.fragment;
            myADREventFragment.page++;
            myADREventFragment.loadAdrEvents();
        }
    }
}
