/** Stand-in for FirebaseUI's EmailLinkPersistenceManager (invented name app.storage.EmailLinkStore): the pending email-link sign-in, in shared preferences. */
package app.storage;

import android.content.Context;

public final class EmailLinkStore {
    private static final String FILE = "email_link_sign_in";

    private EmailLinkStore() {
    }

    /** Forgets the pending email-link sign-in. */
    public static void clear(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
