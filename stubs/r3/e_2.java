/** Stand-in for a FirebaseUI sign-in handler (obfuscated name r3.e_2): h() publishes the latest result. */
package r3;

/**
 * Keeps the latest sign-in result.
 */
public class e_2 {

    /** Latest result (a q3.d_2 resource); null before the first. */
    public volatile Object result;

    public void h(Object resource) {
        this.result = resource;
    }
}
