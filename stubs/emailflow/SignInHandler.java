/** Stand-in for a FirebaseUI sign-in completion handler (invented name emailflow.SignInHandler): keeps its latest result. */
package emailflow;

import authcore.SignInResult;
import authdata.AuthResult;
import authui.IdpReply;

public class SignInHandler {
    public AuthResult result;

    /** Sign-in finished: reports the provider response as the result. */
    public void onSignedIn(IdpReply response, SignInResult signInResult) {
        result = AuthResult.success(response);
    }
}
