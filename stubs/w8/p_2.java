/** Stand-in for PhoneAuthProvider.ForceResendingToken (obfuscated name w8.p_2). */
package w8;

public class p_2 {
}
