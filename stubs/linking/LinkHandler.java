/** Stand-in for a FirebaseUI account-linking handler (invented name linking.LinkHandler): keeps its latest result. */
package linking;

import authdata.AuthResult;

public class LinkHandler {
    public AuthResult result;

    public void setResult(AuthResult result) {
        this.result = result;
    }
}
