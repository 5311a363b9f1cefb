/** Stand-in for FirebaseUI's PhoneVerification (invented name app.auth.VerificationResult). */
package app.auth;

public class VerificationResult {
    public final String number;
    public final w8.n_2 credential;
    public final boolean autoVerified;

    public VerificationResult(String number, w8.n_2 credential, boolean autoVerified) {
        this.number = number;
        this.credential = credential;
        this.autoVerified = autoVerified;
    }
}
