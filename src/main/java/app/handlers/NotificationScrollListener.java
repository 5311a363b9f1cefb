package app.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.activity.NotificationsActivity;

/**
 * Loads the next page of notifications when the list is scrolled down to its last item, unless a
 * page is already loading or the last page was reached.
 */
public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationsActivity activity;

    public NotificationScrollListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || activity.loading || activity.endReached) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            activity.page++;
            activity.loadNotifications();
        }
    }
}
