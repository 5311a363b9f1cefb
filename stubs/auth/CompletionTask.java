/**
 * Stand-in for FirebaseUI's AuthUI (invented name auth.CompletionTask). The sign-in stand-ins
 * sign nobody in, so signing out has nothing to undo and completes at once.
 */
package auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CompletionTask {
    private static final CompletionTask INSTANCE = new CompletionTask();

    private CompletionTask() {
    }

    public static CompletionTask getInstance() {
        return INSTANCE;
    }

    public Task<Void> signOut(Context context) {
        return Tasks.forResult(null);
    }
}
