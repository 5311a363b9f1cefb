/** Stand-in for FirebaseUI's IdpResponse reader (invented name signin.SignInResponse). */
package signin;

import android.content.Intent;

public final class SignInResponse {
    /** Reads the result; the stand-in flow never signs anyone in, so it is always a failure. */
    public static SignInResult fromResultIntent(Intent data) {
        return SignInResult.fromIntent(data);
    }
}
