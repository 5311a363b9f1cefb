/** Stand-in for the transport runtime's uploader (obfuscated name c5.i_2). */
package c5;

public final class i_2 {
    /** Store of client health metrics. */
    public d5.c_2 i;

    public i_2(d5.c_2 metricsStore) {
        this.i = metricsStore;
    }
}
