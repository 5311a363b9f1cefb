/** Stand-in for FirebaseUI's IdpResponse (invented name authui.IdpReply). */
package authui;

public class IdpReply {
    public final String providerType;

    public IdpReply(String providerType) {
        this.providerType = providerType;
    }
}
