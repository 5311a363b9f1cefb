/*
 * Binds NotificationsActivity's progress bar, list and empty-state text by layout id through
 * Utils.findRequiredViewAsType, which checks each view is present and of the stated class. These
 * fields must be set before onCreate adds the scroll listener and loads data; unbind does nothing.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.coral.met.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
    public NotificationsActivity_ViewBinding(NotificationsActivity notificationsActivity, View view) {
        notificationsActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        notificationsActivity.rvNotifications = Utils.findRequiredViewAsType(view, R.id.rvNotifications, "field 'rvNotifications'", RecyclerView.class);
        notificationsActivity.tvNoDataFound = Utils.findRequiredViewAsType(view, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
