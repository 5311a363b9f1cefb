/** Stand-in for Crashlytics' task-continuation executor holder (obfuscated name e9.m0_2). */
package e9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    /** Single background thread for task continuations. */
    public static final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "task-continuation");
        t.setDaemon(true);
        return t;
    });

    private m0_2() {
    }
}
