/** Stand-in for MPAndroidChart's PieEntry (obfuscated name l4.s_2): a slice value (a) with its label. */
package l4;

public class s_2 extends m_2 {
    public final String label;

    public s_2(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
