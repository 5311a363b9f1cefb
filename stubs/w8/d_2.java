/** Stand-in for com.google.firebase.auth.AuthResult (obfuscated name w8.d_2); the stand-ins never produce one. */
package w8;

public class d_2 {
    private final AdditionalInfo additionalInfo;
    private final Credential credential;
    private final User user;

    public d_2(AdditionalInfo additionalInfo, Credential credential, User user) {
        this.additionalInfo = additionalInfo;
        this.credential = credential;
        this.user = user;
    }

    /** getAdditionalUserInfo(). */
    public AdditionalInfo m() {
        return additionalInfo;
    }

    public Credential getCredential() {
        return credential;
    }

    /** getUser(). */
    public User w() {
        return user;
    }

    /** Additional user info; c is isNewUser. */
    public static class AdditionalInfo {
        public final boolean c;

        public AdditionalInfo(boolean newUser) {
            c = newUser;
        }
    }

    /** The credential; a is the provider id. */
    public static class Credential {
        public final String a;

        public Credential(String provider) {
            a = provider;
        }
    }

    /** The user; b is the user's info. */
    public static class User {
        public final Info b;

        public User(Info info) {
            b = info;
        }
    }

    /** User info; l is the email. */
    public static class Info {
        public final String l;

        public Info(String email) {
            l = email;
        }
    }
}
