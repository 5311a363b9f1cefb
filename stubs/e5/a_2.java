/** Stand-in for the transport runtime's SynchronizationGuard (obfuscated name e5.a_2). */
package e5;

public interface a_2 {
    /** Work run while the guard is held. */
    interface a_3 {
        Object a();
    }
}
