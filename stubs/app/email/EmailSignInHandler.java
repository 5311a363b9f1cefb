/** Stand-in for FirebaseUI's email sign-in handler (invented name app.email.EmailSignInHandler): keeps the latest result. */
package app.email;

public class EmailSignInHandler extends app.signin.ProviderSignInHandler {
}
