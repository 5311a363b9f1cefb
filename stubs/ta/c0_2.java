/** Stand-in for Firebase Messaging's topics subscriber (obfuscated name ta.c0_2): queued topic operations and the sync flag; no server sync is done. */
package ta;

import java.util.ArrayDeque;

/**
 * Topic operations waiting to be synced.
 */
public class c0_2 {

    /** Queue of pending topic operations. */
    public final Store h = new Store();
    /** True while a sync is scheduled or running. */
    public boolean g;

    /** Schedules a sync after the delay (seconds); here it only marks one as scheduled. */
    public synchronized void h(long delaySeconds) {
        g = true;
    }

    /** Pending topic operations, oldest first. */
    public static class Store {
        public final ArrayDeque<String> pending = new ArrayDeque<>();

        /** The next pending operation, or null when none. */
        public synchronized String a() {
            return pending.peek();
        }
    }
}
