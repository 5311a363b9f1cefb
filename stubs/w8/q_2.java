/** Stand-in for PhoneAuthProvider.OnVerificationStateChangedCallbacks (obfuscated name w8.q_2). */
package w8;

import com.google.firebase.FirebaseException;

/**
 * Lacks Firebase's onCodeAutoRetrievalTimeOut(String) callback.
 */
public abstract class q_2 {
    public void onCodeSent(String verificationId, p_2 token) {
    }

    public abstract void onVerificationCompleted(n_2 credential);

    public abstract void onVerificationFailed(FirebaseException e);
}
