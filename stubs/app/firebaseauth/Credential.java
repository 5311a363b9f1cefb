/** Stand-in for com.google.firebase.auth.AuthCredential (invented name app.firebaseauth.Credential): the provider it signs in with. */
package app.firebaseauth;

public class Credential {
    private final String providerId;

    public Credential(String providerId) {
        this.providerId = providerId;
    }

    public String providerId() {
        return providerId;
    }
}
