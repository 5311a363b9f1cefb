/** Stand-in for MPAndroidChart's YAxis (obfuscated name k4.i_2); a_2 says which side a data set is plotted against. */
package k4;

public class i_2 extends k4.a_2 {
    public final a_2 side;

    public i_2(a_2 side) {
        this.side = side;
    }

    /** Stand-in for YAxis.AxisDependency. */
    public enum a_2 {
        LEFT,
        RIGHT
    }
}
