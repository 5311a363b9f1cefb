/** Stand-in for FirebaseUI's Resource (obfuscated name q3.d_2): success with a value, or failure. */
package q3;

public class d_2 {
    public final Object value;
    public final Exception exception;

    private d_2(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    /** forFailure(). */
    public static d_2 a(Exception exception) {
        return new d_2(null, exception);
    }

    /** forSuccess(). */
    public static d_2 c(Object value) {
        return new d_2(value, null);
    }
}
