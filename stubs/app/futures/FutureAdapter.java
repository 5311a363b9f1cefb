/** Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (invented name app.futures.FutureAdapter). */
package app.futures;

public final class FutureAdapter {
    /** Completes the future it belongs to. */
    public interface Completer {
        void complete(Object value);
    }
}
