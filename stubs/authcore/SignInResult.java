/** Stand-in for com.google.firebase.auth.AuthResult (invented name authcore.SignInResult); the stand-ins never produce one. */
package authcore;

public class SignInResult {
}
