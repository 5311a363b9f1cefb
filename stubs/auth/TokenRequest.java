/** Stand-in for Firebase Auth's reCAPTCHA-wrapped call (invented name auth.TokenRequest). */
package auth;

public class TokenRequest {
    /** The token the call is made with, once known. */
    public String token;

    /** Makes the call with token; returns the token used. */
    public Object withToken(String token) {
        this.token = token;
        return token;
    }
}
