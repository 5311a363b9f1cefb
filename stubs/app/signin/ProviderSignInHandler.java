/** Stand-in for FirebaseUI's sign-in handler view models (invented name app.signin.ProviderSignInHandler): keeps the latest result. */
package app.signin;

import data.AuthResult;
import p3.c_2;

public class ProviderSignInHandler {
    /** The latest result, or null before the first. */
    public volatile AuthResult result;

    public void setResult(AuthResult result) {
        this.result = result;
    }

    /** Sign-in succeeded: the provider response is the result. */
    public void handleSuccess(c_2 response, app.firebaseauth.SignInOutcome outcome) {
        setResult(AuthResult.forSuccess(response));
    }
}
