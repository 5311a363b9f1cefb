package util;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with an IOException when the device has no network, so callers get
 * their onFailure without waiting for a socket timeout. Otherwise the request goes on unchanged.
 */
public final class ContextInterceptor implements Interceptor {

    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            throw new IOException("No internet connection");
        }
        return chain.proceed(chain.request());
    }
}
