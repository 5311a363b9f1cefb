package app.dispatch;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * First-run setup of notification proxying for messaging: there are no Play services to delegate
 * notifications to, so nothing is delegated; the setup is recorded as done (so it does not run
 * again) and the task completes.
 */
public final class NotificationDelegationTask implements Runnable {
    public final Context context;
    public final boolean delegationEnabled;
    public final TaskCompletionSource taskCompletionSource;

    public NotificationDelegationTask(Context context, boolean delegationEnabled, TaskCompletionSource taskCompletionSource) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void run() {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                .putBoolean("proxy_notification_initialized", true).apply();
        taskCompletionSource.trySetResult(null);
    }
}
