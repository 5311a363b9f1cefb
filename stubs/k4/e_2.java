/** Stand-in for MPAndroidChart's Legend (obfuscated name k4.e_2): keeps the layout settings it is given (h, g, i position codes, j and v flags). */
package k4;

public class e_2 extends ComponentBase {
    public int g;
    public int h;
    public int i;
    public boolean j;
    public boolean v;
}
