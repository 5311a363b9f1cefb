/** Stand-in for com.google.firebase.auth.AuthCredential (invented name authcore.LoginCredential). */
package authcore;

public class LoginCredential {
    public final String provider;

    public LoginCredential(String provider) {
        this.provider = provider;
    }
}
