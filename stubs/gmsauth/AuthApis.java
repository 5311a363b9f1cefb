/** Stand-in for com.google.android.gms.auth.api.Auth (invented name gmsauth.AuthApis): the Smart Lock credentials API is not available. */
package gmsauth;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.e_2;
import credentialapi.CredentialQuery;
import credentialapi.CredentialQueryResult;

public final class AuthApis {
    public static final CredentialsApi credentialsApi = new CredentialsApi();

    /** The credentials API: every call finishes with API_NOT_CONNECTED. */
    public static final class CredentialsApi {
        private static Status unavailable() {
            return new Status(CommonStatusCodes.API_NOT_CONNECTED);
        }

        /**
         * Nothing is removed here, unlike the real Credentials API, which deletes the saved
         * credential.
         */
        public e_2<Status> delete(c_2 client, Credential credential) {
            Status status = unavailable();
            return new e_2<>(status, status);
        }

        public e_2<CredentialQueryResult> request(c_2 client, CredentialQuery query) {
            Status status = unavailable();
            return new e_2<>(status, new CredentialQueryResult(status, null));
        }
    }
}
