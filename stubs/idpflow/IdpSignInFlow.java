/** Stand-in for FirebaseUI's IdP sign-in handler (invented name idpflow.IdpSignInFlow): keeps its latest result. */
package idpflow;

import authcore.SignInResult;
import authdata.AuthResult;
import authui.IdpReply;

public class IdpSignInFlow implements viewmodel.CredentialViewModel {
    public AuthResult result;

    public void setResult(AuthResult result) {
        this.result = result;
    }

    /** Sign-in finished: reports the provider response as the result. */
    public void finishSignIn(IdpReply response, SignInResult signInResult) {
        setResult(AuthResult.success(response));
    }

    /** Signs in with the credential; Firebase Auth is not served, so it fails. */
    @Override
    public void signInWithCredential(authcore.LoginCredential credential) {
        setResult(AuthResult.failure(new IllegalStateException("Sign-in is not available")));
    }
}
