/** Stand-in for com.google.android.gms.auth.api.credentials.CredentialRequest (invented name credentialapi.CredentialQuery). */
package credentialapi;

public class CredentialQuery {
    public final int version;
    public final boolean passwordLoginSupported;
    public final String[] accountTypes;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String idTokenNonce;
    public final boolean requireUserMediation;

    /**
     * The two picker configs are dropped here; the real CredentialRequest keeps and returns them.
     */
    public CredentialQuery(int version, boolean passwordLoginSupported, String[] accountTypes, Object pickerConfig,
            Object hintPickerConfig, boolean idTokenRequested, String serverClientId, String idTokenNonce,
            boolean requireUserMediation) {
        this.version = version;
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
        this.requireUserMediation = requireUserMediation;
    }
}
