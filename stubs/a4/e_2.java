/**
 * Stand-in for FirebaseUI's sign-in handler view model (obfuscated name a4.e_2): j() posts a
 * successful sign-in together with the raw result.
 */
package a4;

public class e_2 extends b_2 {
    /** The raw sign-in result of the last success. */
    public Object signInResult;

    public void j(Object response, Object signInResult) {
        this.signInResult = signInResult;
        h(response);
    }
}
