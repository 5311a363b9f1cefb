/** Stand-in for com.google.android.gms.auth.api.credentials.CredentialRequestResult (invented name credentialapi.CredentialQueryResult). */
package credentialapi;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class CredentialQueryResult implements Result {
    private final Status status;
    public final Credential credential;

    public CredentialQueryResult(Status status, Credential credential) {
        this.status = status;
        this.credential = credential;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
