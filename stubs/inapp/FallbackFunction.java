/** Stand-in for an in-app-messaging fallback lambda (invented name inapp.FallbackFunction): passes the value on. */
package inapp;

public class FallbackFunction {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return value;
    }
}
