/** Stand-in for FirebaseUI's provider sign-in handler (obfuscated name r3.n_2): a sign-in handler view model. */
package r3;

/**
 * Posts the provider sign-in outcome with j().
 */
public class n_2 extends a4.e_2 {
}
