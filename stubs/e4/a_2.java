/**
 * Stand-in for FirebaseUI's smart-lock view model (obfuscated name e4.a_2): j is the response
 * reported once the credential is saved.
 */
package e4;

public class a_2 extends a4.b_2 {
    public p3.c_2 j;
}
