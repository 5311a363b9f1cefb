/*
 * Delivers a result produced synchronously for request code a. The code is mapped through
 * registry.b to a key, and an unknown code does nothing. If the key has a registration with a
 * callback, the value reaches it only when the key can be removed from e, so it is delivered at
 * most once. Otherwise the key is removed from h and the value is stored in g until a callback is
 * registered.
 */
package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class e_2 implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public e_2(ComponentActivity$b registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Object value = this.b.getValue();
        androidx.activity.result.g_2 registry = this.c;
        String key = (String) registry.b.get(this.a);
        if (key != null) {
            androidx.activity.result.g_2.a_2 registration = (androidx.activity.result.g_2.a_2) registry.f.get(key);
            if (registration != null) {
                androidx.activity.result.ActivityResultCallback callback = registration.a;
                if (callback != null) {
                    if (registry.e.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    return;
                }
            }
            // No callback yet: keep the result until one is registered
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
