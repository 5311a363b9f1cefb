/** Stand-in for MPAndroidChart's LimitLine (obfuscated name k4.g_2): a value line with a label; k is the label position code. */
package k4;

public class g_2 extends ComponentBase {
    public final float limit;
    public final String label;
    public int k;

    public g_2(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }
}
