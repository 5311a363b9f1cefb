/**
 * Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (obfuscated name h0.b_2,
 * served in concurrent-futures 1.1.0): the resolver and the completer it receives.
 */
package h0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 {
    private b_2() {
    }

    /** Completes a future; hands on to the served Completer. */
    public static final class a_2 {
        private final CallbackToFutureAdapter.Completer<Object> completer;

        public a_2(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }

        /** Fails the future with error. */
        public boolean b(Throwable error) {
            return completer.setException(error);
        }
    }

    /** Attaches a completer to the work it starts and returns a name for the future. */
    public interface c_2 {
        String d(a_2 completer);
    }
}
