/** Stand-in for com.google.firebase.auth.PhoneAuthCredential (obfuscated name w8.n_2). */
package w8;

/**
 * Unlike Firebase's class, extends no AuthCredential.
 */
public class n_2 {
    public final String verificationId;
    public final String smsCode;

    public n_2(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
