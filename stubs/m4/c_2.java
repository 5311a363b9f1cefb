/** Stand-in for MPAndroidChart's ValueFormatter (obfuscated name m4.c_2): subclasses turn a value into its label with a(float). */
package m4;

public abstract class c_2 implements k4.n_2 {
    /** The label for value. */
    public abstract String a(float value);

    @Override
    public String c(float value) {
        return a(value);
    }
}
