/**
 * Stand-in for Crashlytics' breadcrumb analytics event receiver (obfuscated name c9.d_2): keeps
 * the registered breadcrumb handlers.
 */
package c9;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<d9.a_2> handlers = new ArrayList<>();

    /** Registers a breadcrumb handler. */
    public synchronized void b(d9.a_2 handler) {
        handlers.add(handler);
    }
}
