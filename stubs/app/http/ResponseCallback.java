/** Stand-in for retrofit2.Callback (invented name app.http.ResponseCallback). */
package app.http;

import java.io.IOException;

/** Stand-in for retrofit2.Callback (invented name app.http.ResponseCallback) as Retrofit's executor callback calls it. */
public interface ResponseCallback {

    void onResponse(CallbackExecutorFactory.ExecutorCall call, retrofit2.Response<?> response);

    void onFailure(CallbackExecutorFactory.ExecutorCall call, IOException e);
}
