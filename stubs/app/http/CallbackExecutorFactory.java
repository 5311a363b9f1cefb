/** Stand-in for retrofit2.DefaultCallAdapterFactory (invented name app.http.CallbackExecutorFactory). */
package app.http;

import java.io.IOException;

/**
 * Stand-in for retrofit2.DefaultCallAdapterFactory (invented name app.http.CallbackExecutorFactory):
 * only the shapes of its executor call and forwarding callback, which app.dispatch.TaskRunnable
 * reads. Retrofit's own classes are package-private, so the app can't name them. The app's real
 * calls get this behaviour from Retrofit itself (see nh.b0_2).
 */
public final class CallbackExecutorFactory {

    private CallbackExecutorFactory() {
    }

    /**
     * A call whose callbacks run on an executor (Retrofit's ExecutorCallbackCall, a retrofit2.Call);
     * delegate is the call doing the work, and the other methods hand on to it.
     */
    public static final class ExecutorCall<T> implements retrofit2.Call<T> {
        public final retrofit2.Call<T> delegate;

        public ExecutorCall(retrofit2.Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public retrofit2.Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            delegate.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public ExecutorCall<T> clone() {
            return new ExecutorCall<>(delegate.clone());
        }

        @Override
        public okhttp3.Request request() {
            return delegate.request();
        }

        @Override
        public okio.Timeout timeout() {
            return delegate.timeout();
        }

        /** The callback handed to the delegate; this$0 is the executor call it belongs to. */
        public static final class ForwardingCallback {
            public final ExecutorCall<?> this$0;

            public ForwardingCallback(ExecutorCall<?> call) {
                this.this$0 = call;
            }
        }
    }
}
