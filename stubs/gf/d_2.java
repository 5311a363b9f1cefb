/**
 * Stand-in for io.reactivex CompletableFromCallable (obfuscated name gf.d_2): a deferred step
 * that runs its callable when subscribed. f_2 and g_2 chain onto it.
 */
package gf;

import android.util.Log;

import java.util.concurrent.Callable;

public class d_2 {
    private final Callable<?> callable;

    public d_2(Callable<?> callable) {
        this.callable = callable;
    }

    /**
     * Runs the step on this thread and returns its error, or null when it completed.
     */
    protected Throwable execute() {
        try {
            callable.call();
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    /** Subscribes: runs the chain now. An error nobody handled is logged. */
    public final void d() {
        Throwable error = execute();
        if (error != null) {
            Log.w("Completable", "Unhandled error in completable chain", error);
        }
    }
}
