/** Stand-in for Play's ReviewManager (obfuscated name k1.f_2): keeps the review service it was built on. */
package k1;

/**
 * In-app review manager.
 */
public class f_2 {

    /** The review service (a c8.f_2). */
    public final Object a;

    public f_2(Object service) {
        this.a = service;
    }
}
