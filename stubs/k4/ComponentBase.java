/** Stand-in for MPAndroidChart's ComponentBase: a is whether the component is shown, d its text size. */
package k4;

public abstract class ComponentBase {
    public boolean a = true;
    public float d = 10f;
}
