/** Stand-in for FirebaseUI's email-link sign-in handler (invented name app.email.EmailLinkSignInHandler): keeps the latest result. */
package app.email;

import android.app.Application;

public class EmailLinkSignInHandler extends app.signin.ProviderSignInHandler {
    public final Application application;

    public EmailLinkSignInHandler(Application application) {
        this.application = application;
    }
}
