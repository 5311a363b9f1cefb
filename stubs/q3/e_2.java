/** Stand-in for FirebaseUI's User (obfuscated name q3.e_2). */
package q3;

/**
 * Immutable holder of five values, each set once by the constructor.
 */
public class e_2 {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final Object photoUri;

    public e_2(String providerId, String email, String phoneNumber, String name, Object photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
