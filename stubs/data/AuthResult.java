/**
 * Stand-in for FirebaseUI's Resource (invented name data.AuthResult): the outcome of a sign-in
 * step, either a value or an exception.
 */
package data;

public final class AuthResult {
    public final boolean success;
    public final Object value;
    public final Exception exception;

    private AuthResult(boolean success, Object value, Exception exception) {
        this.success = success;
        this.value = value;
        this.exception = exception;
    }

    public static AuthResult forSuccess(Object value) {
        return new AuthResult(true, value, null);
    }

    public static AuthResult forFailure(Exception exception) {
        return new AuthResult(false, null, exception);
    }
}
