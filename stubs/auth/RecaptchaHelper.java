/** Stand-in for Firebase Auth's reCAPTCHA helper (invented name auth.RecaptchaHelper). */
package auth;

public final class RecaptchaHelper {
    public static final RecaptchaHelper instance = new RecaptchaHelper();

    private RecaptchaHelper() {
    }
}
