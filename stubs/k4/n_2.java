/** Stand-in for MPAndroidChart's value/axis formatter interface (obfuscated name k4.n_2). */
package k4;

public interface n_2 {
    /** The label for value. */
    String c(float value);
}
