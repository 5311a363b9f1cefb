/** Stand-in for FirebaseUI's AuthUI (invented name signin.CompletionTask): there is no sign-in UI, so nobody is signed in by it. */
package signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.List;

public class CompletionTask {
    /** Action of the sign-in screen the intent asks for; nothing handles it. */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";
    private static final CompletionTask INSTANCE = new CompletionTask();

    public static CompletionTask getInstance() {
        return INSTANCE;
    }

    /** Signs the current user out (there is none after the stand-in's sign-in). */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /** Builds the sign-in intent. */
    public abstract class IntentBuilder {
        public final List<ProviderConfig> providers = new ArrayList<>();

        public IntentBuilder setAvailableProviders(List<ProviderConfig> configs) {
            providers.clear();
            providers.addAll(configs);
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(ACTION_SIGN_IN);
            for (ProviderConfig config : providers) {
                intent.putExtra(config.providerId, config.params);
            }
            return intent;
        }
    }

    /** The sign-in intent builder. */
    public final class SignInIntentBuilder extends IntentBuilder {
    }

    /** One sign-in provider and its parameters. */
    public static class ProviderConfig {
        public final String providerId;
        public final Bundle params;

        public ProviderConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = params;
        }

        /** Builds the phone provider's config. */
        public static class PhoneConfigBuilder {
            public final Bundle extras = new Bundle();

            public ProviderConfig build() {
                return new ProviderConfig("phone", new Bundle(extras));
            }
        }
    }
}
