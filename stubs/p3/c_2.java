/** Stand-in for FirebaseUI's IdpResponse (obfuscated name p3.c_2). */
package p3;

import com.firebase.ui.auth.FirebaseUiException;

public class c_2 {
    public final q3.e_2 user;
    public final boolean newUser;
    public final FirebaseUiException error;

    c_2(q3.e_2 user, boolean newUser, FirebaseUiException error) {
        this.user = user;
        this.newUser = newUser;
        this.error = error;
    }

    /** from(exception). */
    public static c_2 g(FirebaseUiException error) {
        return new c_2(null, false, error);
    }

    /** IdpResponse.Builder (obfuscated name b_2). */
    public static class b_2 {
        private final q3.e_2 user;
        /** isNewUser (obfuscated field name). */
        public boolean e;

        public b_2(q3.e_2 user) {
            this.user = user;
        }

        /** build(). */
        public c_2 a() {
            return new c_2(user, e, null);
        }
    }
}
