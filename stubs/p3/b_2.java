/** Stand-in for FirebaseUI's AuthUI (obfuscated name p3.b_2): there is no sign-in UI, so nobody is signed in by it. */
package p3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class b_2 {
    /** Supported provider ids (obfuscated field name). */
    public static final Set<String> c = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("phone", "password")));
    private static final b_2 INSTANCE = new b_2();
    /** The auth instance (obfuscated field name). */
    public final FirebaseAuth b = FirebaseAuth.getInstance();

    /** getInstance(). */
    public static b_2 a() {
        return INSTANCE;
    }

    /** signOut(context). */
    public Task<Void> c(Context context) {
        return signin.CompletionTask.getInstance().signOut(context);
    }

    /** AuthIntentBuilder (obfuscated name a_2). */
    public abstract class a_2 {
        final List<b_3> providers = new ArrayList<>();

        /** setAvailableProviders(). */
        public a_2 b(List<b_3> configs) {
            providers.clear();
            providers.addAll(configs);
            return this;
        }

        /** build(): an intent for the sign-in screen; nothing handles it. */
        public Intent a() {
            Intent intent = new Intent(signin.CompletionTask.ACTION_SIGN_IN);
            for (b_3 config : providers) {
                intent.putExtra(config.providerId, config.params);
            }
            return intent;
        }
    }

    /** SignInIntentBuilder (obfuscated name c_2). */
    public final class c_2 extends a_2 {
    }

    /** IdpConfig (obfuscated name b_3). */
    public static class b_3 {
        public final String providerId;
        public final Bundle params;

        b_3(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = params;
        }

        /** PhoneBuilder (obfuscated name c_2). */
        public static class c_2 {
            public final Bundle params = new Bundle();

            /** build(). */
            public b_3 a() {
                return new b_3("phone", new Bundle(params));
            }
        }
    }
}
