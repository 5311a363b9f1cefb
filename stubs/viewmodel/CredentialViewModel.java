/** Stand-in for a FirebaseUI sign-in view model (invented name viewmodel.CredentialViewModel): signs in with a credential. */
package viewmodel;

/**
 * A sign-in flow that can continue with a credential.
 */
public interface CredentialViewModel {

    /** Continues the sign-in with the credential. */
    void signInWithCredential(authcore.LoginCredential credential);
}
