/** Stand-in for the transport runtime's client health metrics store (obfuscated name d5.c_2). */
package d5;

public interface c_2 {
    /** Loads the metrics collected so far. */
    Object n();

    /** Clears the collected metrics. */
    void h();
}
