/** Stand-in for a reactive consumer (obfuscated name j.a0_2) that the campaign stream runs on each read; this stand-in keeps what it was built with and accepts without effect. */
package j;

/**
 * Consumer of a stream value, chosen by kind.
 */
public final class a0_2 implements bf.b_2 {

    public final Object owner;
    public final int kind;

    public a0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Receives a value. */
    @Override
    public void accept(Object value) {
    }
}
