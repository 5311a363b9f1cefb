/** Stand-in for a FirebaseUI email-link handler (invented name emailflow.RedirectHandler): keeps its latest result. */
package emailflow;

import authdata.AuthResult;

public class RedirectHandler {
    public AuthResult result;

    public void setResult(AuthResult result) {
        this.result = result;
    }
}
