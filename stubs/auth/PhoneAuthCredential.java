/** Stand-in for Firebase Auth's PhoneAuthCredential (invented name auth.PhoneAuthCredential). */
package auth;

public class PhoneAuthCredential {
}
