/** Stand-in for FirebaseUI's account-linking sign-in handler (invented name app.linking.LinkingHandler): keeps the latest result. */
package app.linking;

public class LinkingHandler extends app.signin.ProviderSignInHandler {
}
