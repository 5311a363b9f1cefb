/*
 * Routes a back press to the newest enabled h_2 callback, or to the Runnable a when none is
 * enabled. Callbacks enter deque b through LifecycleOnBackPressedCancellable, which adds its
 * callback on ON_START, removes it on ON_STOP and detaches from the lifecycle on ON_DESTROY. On
 * API 33 and up, c() keeps the single framework callback d registered with dispatcher e exactly
 * while some callback in b is enabled, and f records whether it is registered. While e is null,
 * c() changes nothing.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.core.os.BuildCompat;
import androidx.lifecycle.n_2;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    /**
     * Ordered oldest to newest; both b() and c() iterate in reverse, so later additions take
     * priority.
     */
    public final ArrayDeque<h_2> b = new ArrayDeque<>();
    public final Runnable a;
    public i_2 c;
    /**
     * True while d is registered with e; it stops c() from registering or unregistering twice.
     */
    public boolean f = false;
    public OnBackInvokedCallback d;
    public OnBackInvokedDispatcher e;

    public OnBackPressedDispatcher(Runnable runnable) {
        this.a = runnable;
        // c recomputes registration whenever a callback's enabled state is reported; d wraps TargetTaskRunnable
        // as the framework callback.
        if (BuildCompat.isAtLeastT()) {
            this.c = new i_2(this, 0);
            this.d = a_2.a(new TargetTaskRunnable(this, 0));
        }
    }

    /**
     * Does nothing if the lifecycle is already DESTROYED. Otherwise the callback is only tied to
     * the lifecycle here; it is added to b when the cancellable receives ON_START.
     */
    public final void a(n_2 owner, h_2 callback) {
        androidx.lifecycle.i_2 lifecycle = owner.getLifecycle();
        if (lifecycle.b() != androidx.lifecycle.i_2.c_2.DESTROYED) {
            callback.b.add(new LifecycleOnBackPressedCancellable(lifecycle, callback));
            if (BuildCompat.isAtLeastT()) {
                c();
                callback.c = this.c;
            }
        }
    }

    /**
     * Walks b from newest to oldest and invokes only the first callback whose flag a is true.
     * Example: with b = [X enabled, Y disabled], Y is skipped and X.a() runs. The fallback runs
     * only when no callback is enabled and a is non-null.
     */
    public final void b() {
        Iterator<h_2> descendingIterator = this.b.descendingIterator();
        while (descendingIterator.hasNext()) {
            h_2 next = descendingIterator.next();
            if (next.a) {
                next.a();
                return;
            }
        }
        Runnable runnable = this.a;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Registers d when "any callback enabled" goes from false to true and unregisters it when that
     * goes from true to false; a call with no change does nothing.
     */
    public final void c() {
        boolean hasEnabledCallback;
        Iterator<h_2> descendingIterator = this.b.descendingIterator();
        while (true) {
            if (descendingIterator.hasNext()) {
                if (descendingIterator.next().a) {
                    hasEnabledCallback = true;
                    break;
                }
            } else {
                hasEnabledCallback = false;
                break;
            }
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.e;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.d;
            if (hasEnabledCallback && !this.f) {
                // The priority passed to registerOnBackInvokedCallback is 0.
                a_2.b(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                this.f = true;
            } else if (!hasEnabledCallback && this.f) {
                a_2.c(onBackInvokedDispatcher, onBackInvokedCallback);
                this.f = false;
            }
        }
    }

    /**
     * Static helpers that cast plain Object arguments to the framework back-invocation types
     * before registering or unregistering.
     */
    public static final class a_2 {
        public static OnBackInvokedCallback a(Runnable runnable) {
            // The returned framework callback runs the Runnable each time it is invoked.
            return runnable::run;
        }

        public static void b(Object dispatcher, int priority, Object callback) {
            ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
        }

        public static void c(Object dispatcher, Object callback) {
            ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
        }
    }

    /**
     * Ties one callback to one lifecycle; c holds the b_2 for the current started period and is
     * null before the first ON_START.
     */
    public class LifecycleOnBackPressedCancellable implements androidx.lifecycle.l_2, androidx.activity.a_2 {
        public b_2 c;
        public final androidx.lifecycle.i_2 a;
        public final h_2 b;

        public LifecycleOnBackPressedCancellable(androidx.lifecycle.i_2 lifecycle, h_2 callback) {
            this.a = lifecycle;
            this.b = callback;
            lifecycle.a(this);
        }

        @Override
        public final void cancel() {
            // Removes this observer and this entry from the callback's cancellable list, then
            // cancels any active b_2, which also removes the callback from the deque.
            this.a.c(this);
            this.b.b.remove(this);
            b_2 current = this.c;
            if (current != null) {
                current.cancel();
                this.c = null;
            }
        }

        @Override
        public final void g(n_2 source, androidx.lifecycle.i_2.b_2 event) {
            if (event == androidx.lifecycle.i_2.b_2.ON_START) {
                // Each ON_START appends the callback at the newest end again, so a restarted
                // callback takes priority over ones added while it was stopped.
                OnBackPressedDispatcher.this.b.add(this.b);
                b_2 cancellable = new b_2(this.b);
                this.b.b.add(cancellable);
                if (BuildCompat.isAtLeastT()) {
                    OnBackPressedDispatcher.this.c();
                    this.b.c = OnBackPressedDispatcher.this.c;
                }
                this.c = cancellable;
            } else if (event == androidx.lifecycle.i_2.b_2.ON_STOP) {
                b_2 current = this.c;
                if (current != null) {
                    // Cancelling the started-period b_2 removes the callback from the deque, so a
                    // stopped callback receives no back presses.
                    current.cancel();
                }
            } else if (event == androidx.lifecycle.i_2.b_2.ON_DESTROY) {
                cancel();
            }
        }
    }

    /**
     * Cancels one deque membership: it removes the callback from b and itself from the callback's
     * list, and on API 33 and up clears the callback's consumer and re-evaluates registration.
     */
    public final class b_2 implements androidx.activity.a_2 {
        public final h_2 a;

        public b_2(h_2 callback) {
            this.a = callback;
        }

        @Override
        public final void cancel() {
            OnBackPressedDispatcher.this.b.remove(this.a);
            this.a.b.remove(this);
            if (BuildCompat.isAtLeastT()) {
                this.a.c = null;
                OnBackPressedDispatcher.this.c();
            }
        }
    }
}
