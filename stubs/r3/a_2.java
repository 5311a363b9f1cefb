/** Stand-in for FirebaseUI's anonymous sign-in handler (obfuscated name r3.a_2): a resource view model. */
package r3;

/**
 * Posts the anonymous sign-in outcome with h().
 */
public class a_2 extends a4.b_2 {
}
