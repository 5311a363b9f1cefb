/** Stand-in for FirebaseUI's IdpResponse (invented name signin.SignInResult): the sign-in flow's outcome. */
package signin;

import android.content.Intent;

public class SignInResult {
    /** The failure, or null. */
    public final Exception error;

    public SignInResult(Exception error) {
        this.error = error;
    }

    /** Reads the result; the stand-in flow never signs anyone in, so it is always a failure. */
    public static SignInResult fromIntent(Intent data) {
        return new SignInResult(new Exception("Sign-in is not available"));
    }
}
