/**
 * Stand-in for CameraX's FutureChain (invented name chain.ChainedFuture): a ListenableFuture
 * that can be followed by an asynchronous step. Built on the served ResolvableFuture.
 */
package chain;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture<V> implements ListenableFuture<V> {
    private final ListenableFuture<V> delegate;

    private ChainedFuture(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    /** The asynchronous step of transformAsync. */
    public interface AsyncTransform<I, O> {
        ListenableFuture<O> apply(I input) throws Exception;
    }

    public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        return future instanceof ChainedFuture ? (ChainedFuture<V>) future : new ChainedFuture<>(future);
    }

    /**
     * When this future succeeds, runs transform on its value on the executor and follows the
     * future it returns. A failure of this future or of transform fails the result.
     */
    public <O> ChainedFuture<O> transformAsync(AsyncTransform<? super V, O> transform, Executor executor) {
        ResolvableFuture<O> result = ResolvableFuture.create();
        delegate.addListener(() -> {
            try {
                V value = delegate.get();
                ListenableFuture<O> next = transform.apply(value);
                if (next == null) {
                    result.set(null);
                } else {
                    result.setFuture(next);
                }
            } catch (ExecutionException e) {
                result.setException(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return new ChainedFuture<>(result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
