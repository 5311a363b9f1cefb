/** Stand-in for Firebase's UI-thread executor (obfuscated name z8.n_2): runs tasks on the main looper. */
package z8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts each task to the main thread.
 */
public enum n_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
