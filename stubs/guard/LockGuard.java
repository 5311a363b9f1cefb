/**
 * Stand-in for the transport runtime's SynchronizationGuard (invented name guard.LockGuard):
 * the unit of work it runs under its lock.
 */
package guard;

public final class LockGuard {
    private LockGuard() {
    }

    /** Work run while the guard is held. */
    public interface GuardedWork {
        Object call();
    }
}
