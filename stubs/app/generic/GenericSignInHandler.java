/** Stand-in for FirebaseUI's generic-provider sign-in handler (invented name app.generic.GenericSignInHandler): keeps the latest result. */
package app.generic;

public class GenericSignInHandler extends app.signin.ProviderSignInHandler {
}
