/** Stand-in for com.google.android.gms.auth.api.credentials.Credentials (invented name credentials.CredentialClients). */
package credentials;

import android.content.Context;
import com.google.android.gms.common.api.c_2;

public final class CredentialClients {
    public static c_2 create(Context context) {
        return new c_2(context);
    }
}
