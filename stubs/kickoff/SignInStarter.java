/** Stand-in for FirebaseUI's SignInKickstarter (invented name kickoff.SignInStarter): keeps its latest result. */
package kickoff;

import android.app.Application;
import authdata.AuthResult;

public class SignInStarter {
    public final Application application;
    /** The flow parameters (authdata.FlowSettings). */
    public Object arguments;
    public final AuthClient authClient = new AuthClient();
    public AuthResult result;

    public SignInStarter(Application application, Object arguments) {
        this.application = application;
        this.arguments = arguments;
    }

    public void setResult(AuthResult result) {
        this.result = result;
    }

    /** Shows the method picker; there is none, so the flow fails. */
    public void startMethodChoice() {
        setResult(AuthResult.failure(new com.firebase.ui.auth.FirebaseUiException(3, "No sign-in method available")));
    }

    /** The auth client's state. */
    public static class AuthClient {
        public final PendingState pendingState = new PendingState();
    }

    /** A pending credential request. */
    public static class PendingState {
        public session.CameraSession session;
    }
}
