/** Stand-in for retrofit2.DefaultCallAdapterFactory (invented name app.http.CallbackExecutorFactory). */
package app.http;

/**
 * Stand-in for retrofit2.DefaultCallAdapterFactory (invented name app.http.CallbackExecutorFactory):
 * only the shapes of its executor call and forwarding callback, which app.dispatch.TaskRunnable
 * reads. The app's real calls get this behaviour from Retrofit itself (see nh.b0_2).
 */
public final class CallbackExecutorFactory {

    private CallbackExecutorFactory() {
    }

    /** A call whose callbacks run on an executor; delegate is the call doing the work. */
    public static final class ExecutorCall {
        public final retrofit2.Call<?> delegate;

        public ExecutorCall(retrofit2.Call<?> delegate) {
            this.delegate = delegate;
        }

        /** The callback handed to the delegate; this$0 is the executor call it belongs to. */
        public static final class ForwardingCallback {
            public final ExecutorCall this$0;

            public ForwardingCallback(ExecutorCall call) {
                this.this$0 = call;
            }
        }
    }
}
