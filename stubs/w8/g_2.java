/** Stand-in for com.google.firebase.auth.FirebaseUser (obfuscated name w8.g_2). */
package w8;

import com.google.firebase.auth.FirebaseUser;

public class g_2 extends FirebaseUser {
    private final String phoneNumber;

    public g_2(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** getPhoneNumber() (obfuscated name). */
    public String B() {
        return phoneNumber;
    }

    /** getPhoneNumber() (obfuscated name). */
    public String G() {
        return phoneNumber;
    }
}
