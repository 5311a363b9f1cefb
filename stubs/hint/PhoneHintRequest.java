/** Stand-in for com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest (invented name hint.PhoneHintRequest). */
package hint;

public class PhoneHintRequest {
    public final int theme;

    public PhoneHintRequest(int theme) {
        this.theme = theme;
    }
}
