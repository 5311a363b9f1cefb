/** Stand-in for FirebaseUI's AuthUI (invented name authui.AuthSetup): provider settings. */
package authui;

public final class AuthSetup {
    /** One provider's settings (AuthUI.IdpConfig). */
    public static class IdpSettings {
        public final String providerId;

        public IdpSettings(String providerId) {
            this.providerId = providerId;
        }
    }
}
