/** Stand-in for FirebaseUI's welcome-back handler (invented name idpflow.ProviderFlowHandler): no provider flow can start. */
package idpflow;

import authdata.AuthResult;
import authui.IdpReply;

public class ProviderFlowHandler {
    public AuthResult result;

    public void setResult(AuthResult result) {
        this.result = result;
    }

    /** Starts the given provider's flow; none is available, so it fails. */
    public void startProviderFlow(IdpReply response, String provider) {
        setResult(AuthResult.failure(new com.firebase.ui.auth.FirebaseUiException(3, "Provider not available: " + provider)));
    }
}
