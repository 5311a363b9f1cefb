/** Stand-in for com.google.firebase.auth.AuthResult (invented name app.firebaseauth.SignInOutcome): the signed-in user; the stand-ins never produce one. */
package app.firebaseauth;

public class SignInOutcome {
    private final SignedInUser user;

    public SignInOutcome(SignedInUser user) {
        this.user = user;
    }

    public SignedInUser signedInUser() {
        return user;
    }

    /** A signed-in user: its profile info and photo. */
    public static class SignedInUser {
        public final Info info;
        private final Object photoUri;

        public SignedInUser(Info info, Object photoUri) {
            this.info = info;
            this.photoUri = photoUri;
        }

        public Object photoUri() {
            return photoUri;
        }
    }

    /** Profile info of a user. */
    public static class Info {
        public final String email;
        public final String displayName;

        public Info(String email, String displayName) {
            this.email = email;
            this.displayName = displayName;
        }
    }
}
