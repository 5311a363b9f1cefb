/** Stand-in for FirebaseUI's PhoneNumberVerificationHandler (invented name app.auth.PhoneVerificationViewModel): keeps the latest result. */
package app.auth;

public class PhoneVerificationViewModel {
    public String verificationId;
    public w8.p_2 resendToken;
    public data.AuthResult result;

    public void setResult(data.AuthResult result) {
        this.result = result;
    }
}
