/** Stand-in for FirebaseUI's social-provider sign-in handler (invented name app.signin.SocialSignInHandler): keeps the latest result. */
package app.signin;

public class SocialSignInHandler extends app.signin.ProviderSignInHandler {
}
