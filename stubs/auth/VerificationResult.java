/** Stand-in for Firebase Auth's reCAPTCHA verification result (invented name auth.VerificationResult). */
package auth;

public class VerificationResult {
    public final String token;
    public final String action;

    public VerificationResult(String token, String action) {
        this.token = token;
        this.action = action;
    }
}
