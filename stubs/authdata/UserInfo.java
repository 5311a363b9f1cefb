/** Stand-in for FirebaseUI's User (invented name authdata.UserInfo). */
package authdata;

public class UserInfo {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    /**
     * Typed Object here, where FirebaseUI's User keeps a Uri.
     */
    public final Object photoUri;

    public UserInfo(String providerId, String email, String phoneNumber, String name, Object photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
