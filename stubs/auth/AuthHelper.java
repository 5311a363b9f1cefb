/** Stand-in for a FirebaseUI sign-in helper refreshed on the main thread (invented name auth.AuthHelper). */
package auth;

public class AuthHelper {
    /** Class-initialisation marker read before refresh. */
    public static int initMarker;

    /** Number of refreshes so far. */
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
