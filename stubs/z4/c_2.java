/** Stand-in for the transport runtime's client metrics (obfuscated name z4.c_2): holds the drop-reason enum. */
package z4;

/**
 * Client metrics of the event store.
 */
public final class c_2 {

    private c_2() {
    }

    /** Why events were dropped. */
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
