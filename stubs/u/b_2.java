/** Stand-in for com.google.common.util.concurrent.ListenableFuture (obfuscated name u.b_2): b(Runnable, Executor) is addListener. */
package u;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that runs its listeners once it is done.
 */
public interface b_2<V> extends ListenableFuture<V> {

    /** Same as addListener: runs the listener on the executor once the future is done. */
    default void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    /**
     * A future that is done from the start, with a value or with a failure.
     */
    final class Done<V> implements b_2<V> {
        public final V value;
        public final Throwable failure;

        private Done(V value, Throwable failure) {
            this.value = value;
            this.failure = failure;
        }

        /** A future done with the value. */
        public static <V> Done<V> of(V value) {
            return new Done<>(value, null);
        }

        /** A future failed with the throwable; get() throws it wrapped in an ExecutionException. */
        public static <V> Done<V> failed(Throwable failure) {
            return new Done<>(null, failure);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() throws ExecutionException {
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }
}
