/** Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (invented name app.futures.CallbackFutures). */
package app.futures;

public final class CallbackFutures {
    /** Completes the future it belongs to. */
    public interface CompleterCallback {
        void complete(Object value);
    }
}
