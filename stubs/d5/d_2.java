/** Stand-in for the transport runtime's event store (obfuscated name d5.d_2). */
package d5;

public interface d_2 {
    /** Removes expired events; returns how many. */
    Object j();

    /** The transport contexts that have pending events. */
    Iterable<w4.s_2> D();
}
