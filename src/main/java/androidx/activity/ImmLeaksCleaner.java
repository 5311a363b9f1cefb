/*
 * On an ON_DESTROY event, clears the input method manager's next-served-view field when its served
 * view is no longer attached to a window. Three hidden InputMethodManager fields are looked up by
 * reflection at most once and cached in static fields shared by every instance. b records whether
 * that lookup is still pending (0), succeeded (1) or failed (2), so a failed lookup is never
 * retried.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;

final class ImmLeaksCleaner implements androidx.lifecycle.LifecycleEventObserver {
    // 0 = fields not looked up yet, 1 = fields resolved, 2 = lookup failed
    public static int b;

    public static Field c;

    public static Field d;

    public static Field e;

    public final Activity a;

    public ImmLeaksCleaner(Activity activity) {
        this.a = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event != androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            return;
        }
        if (b == 0) {
            try {
                // b becomes 2 before the lookup so that, if any getDeclaredField throws, the state
                // stays failed; it becomes 1 only after all three fields resolve.
                b = 2;
                Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
                d = servedView;
                servedView.setAccessible(true);
                Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
                e = nextServedView;
                nextServedView.setAccessible(true);
                Field handler = InputMethodManager.class.getDeclaredField("mH");
                c = handler;
                handler.setAccessible(true);
                b = 1;
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (b != 1) {
            return;
        }
        // Reached only when b is 1, so c, d and e are all non-null here.
        InputMethodManager inputMethodManager = (InputMethodManager) this.a.getSystemService("input_method");
        try {
            // The value of the field c points to serves as the lock, so the reads and writes below
            // are serialized with other code synchronizing on the same object.
            Object lock = c.get(inputMethodManager);
            if (lock == null) {
                return;
            }
            synchronized (lock) {
                View view = (View) d.get(inputMethodManager);
                if (view == null) {
                    return;
                }
                // An attached served view is still in use, so nothing is cleared; only a detached
                // one leads to the write below.
                if (view.isAttachedToWindow()) {
                    return;
                }
                e.set(inputMethodManager, null);
            }
            // Called after the lock is released; its return value is ignored.
            inputMethodManager.isActive();
        } catch (IllegalAccessException | ClassCastException ignored) {
        }
    }
}
