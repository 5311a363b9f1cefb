/** Stand-in for FirebaseUI's auth view model (invented name data.AuthViewModel). */
package data;

public class AuthViewModel {
}
