/** Stand-in for the transport runtime's Encoding (obfuscated name t4.b_2): names a payload encoding. */
package t4;

/**
 * A payload encoding, e.g. "proto".
 */
public final class b_2 {

    public final String a;

    public b_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + a + "\"}";
    }
}
