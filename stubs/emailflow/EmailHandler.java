/** Stand-in for a FirebaseUI email sign-in handler (invented name emailflow.EmailHandler): keeps its latest result. */
package emailflow;

import authcore.LoginCredential;
import authdata.AuthResult;

public class EmailHandler {
    public AuthResult result;
    public LoginCredential pendingCredential;

    public void setResult(AuthResult result) {
        this.result = result;
    }

    /** Links the credential to the signed-in user; there is none, so it fails. */
    public void linkCredential(LoginCredential credential) {
        pendingCredential = credential;
        setResult(AuthResult.failure(new IllegalStateException("No signed-in user to link")));
    }
}
