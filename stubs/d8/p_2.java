/**
 * Stand-in for Play Core's service connection (obfuscated name d8.p_2): the tasks waiting on the
 * service and the handler that runs requests.
 */
package d8;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class p_2 {
    public final g_2 b;
    /** Tasks waiting on the service. */
    public final List<TaskCompletionSource> e = new ArrayList<>();
    /** Lock of e and k. */
    public final Object f = new Object();
    /** Number of users of the connection. */
    public final AtomicInteger k = new AtomicInteger();
    private Handler handler;

    public p_2(g_2 logger) {
        this.b = logger;
    }

    /** Handler of the connection's own thread, started on first use. */
    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCoreService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
