/**
 * Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (served, concurrent-futures
 * 1.1.0) under the name the code uses: the resolver and the completer it receives.
 */
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Attaches a completer to the work it starts and returns a name for the future. */
    public interface Resolver {
        String traceName(CompleterCallback completer);
    }

    /** Completes the future that a Resolver was given; hands on to the served Completer. */
    public static final class CompleterCallback {
        private final CallbackToFutureAdapter.Completer<Object> completer;

        public CompleterCallback(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }

        public boolean set(Object value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }
    }
}
