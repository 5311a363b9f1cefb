/** Stand-in for the transport runtime's SynchronizationGuard (invented name app.synchronization.SynchronizationGuard). */
package app.synchronization;

public interface SynchronizationGuard {
    /** Work run while the guard is held. */
    interface CriticalSection {
        Object execute();
    }
}
