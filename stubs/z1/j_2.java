/** Stand-in for androidx.work.impl.WorkManagerImpl (obfuscated name z1.j_2): wraps the real WorkManager. */
package z1;

import android.content.Context;

import androidx.work.WorkManager;

public final class j_2 {
    /** The served WorkManager. */
    public final WorkManager a;

    public j_2(WorkManager workManager) {
        this.a = workManager;
    }

    /** The app's WorkManager; throws IllegalStateException if WorkManager is not initialised. */
    public static j_2 t(Context context) {
        return new j_2(WorkManager.getInstance(context));
    }
}
