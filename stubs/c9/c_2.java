/**
 * Stand-in for Crashlytics' blocking analytics event receiver (obfuscated name c9.c_2): keeps
 * the event logger and the time unit of its wait.
 */
package c9;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final Object logger;
    public final TimeUnit unit;

    public c_2(Object logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
