/** Stand-in for MPAndroidChart's Description (obfuscated name k4.c_2): f is the text. */
package k4;

public class c_2 extends ComponentBase {
    public String f = "";
}
