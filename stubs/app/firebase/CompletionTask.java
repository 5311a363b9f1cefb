/** Stand-in for FirebaseUI's AuthUI (invented name app.firebase.CompletionTask): hands on to signin.CompletionTask. */
package app.firebase;

import android.content.Context;
import com.google.android.gms.tasks.Task;

public class CompletionTask {
    private static final CompletionTask INSTANCE = new CompletionTask();

    public static CompletionTask getInstance() {
        return INSTANCE;
    }

    public Task<Void> signOut(Context context) {
        return signin.CompletionTask.getInstance().signOut(context);
    }
}
