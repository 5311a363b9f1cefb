/** Stand-in for FirebaseUI's ProviderUtils (invented name providerutil.ProviderLookup). */
package providerutil;

import authui.AuthSetup;
import java.util.List;

public final class ProviderLookup {
    /** The settings of the provider with that id, or null. */
    public static AuthSetup.IdpSettings findConfig(String providerId, List<AuthSetup.IdpSettings> providers) {
        for (AuthSetup.IdpSettings settings : providers) {
            if (settings.providerId.equals(providerId)) {
                return settings;
            }
        }
        return null;
    }

    /** The account type for a provider id (the IdentityProviders URL), or null. */
    public static String accountTypeFor(String providerId) {
        switch (providerId) {
            case "google.com": return "https://accounts.google.com";
            case "facebook.com": return "https://www.facebook.com";
            case "twitter.com": return "https://twitter.com";
            default: return null;
        }
    }
}
