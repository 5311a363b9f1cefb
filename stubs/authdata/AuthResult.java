/** Stand-in for FirebaseUI's Resource (invented name authdata.AuthResult): loading, success with a value, or failure. */
package authdata;

/**
 * The states are int constants here, where FirebaseUI's Resource uses its State enum.
 */
public class AuthResult {
    public static final int LOADING = 0, SUCCESS = 1, FAILURE = 2;
    public final int state;
    public final Object value;
    public final Exception exception;

    private AuthResult(int state, Object value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static AuthResult loading() {
        return new AuthResult(LOADING, null, null);
    }

    public static AuthResult success(Object value) {
        return new AuthResult(SUCCESS, value, null);
    }

    public static AuthResult failure(Exception exception) {
        return new AuthResult(FAILURE, null, exception);
    }
}
