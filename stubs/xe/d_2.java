/** Stand-in for the reactive stream base (obfuscated name xe.d_2): holds the default buffer size. */
package xe;

/**
 * Stream defaults.
 */
public abstract class d_2 {

    /** Default number of items buffered. */
    public static final int a = 128;
}
