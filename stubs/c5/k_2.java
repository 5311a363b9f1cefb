/**
 * Stand-in for the transport runtime's work initializer (obfuscated name c5.k_2): reschedules
 * the upload of every context with pending events.
 */
package c5;

public final class k_2 {
    /** Event store. */
    public final d5.d_2 b;
    /** Upload scheduler. */
    public final Scheduler c;

    public k_2(d5.d_2 store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    /** Schedules uploads. */
    public interface Scheduler {
        void b(w4.s_2 transportContext, int attempt);
    }
}
