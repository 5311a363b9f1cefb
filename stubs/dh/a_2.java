/** Stand-in for okhttp3.logging.HttpLoggingInterceptor (obfuscated name dh.a_2). */
package dh;

import android.util.Log;

import java.io.IOException;

/**
 * Stand-in for okhttp3.logging.HttpLoggingInterceptor (obfuscated name dh.a_2): logs each
 * request's method and URL and the response's code and time with android.util.Log (tag "OkHttp").
 */
public final class a_2 implements okhttp3.Interceptor {

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        okhttp3.Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d("OkHttp", "<-- HTTP FAILED: " + e);
            throw e;
        }
        long millis = (System.nanoTime() - start) / 1_000_000L;
        Log.d("OkHttp", "<-- " + response.code() + " " + request.url() + " (" + millis + "ms)");
        return response;
    }
}
