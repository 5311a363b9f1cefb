/** Stand-in for com.google.android.gms.auth.api.credentials.CredentialRequestResponse (invented name credentialapi.CredentialResponse): hands on to the served Response. */
package credentialapi;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Response;

public class CredentialResponse extends Response<CredentialQueryResult> {
    public Credential getCredential() {
        return getResult().credential;
    }
}
