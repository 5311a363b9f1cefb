/** Stand-in for okhttp3.OkHttpClient (obfuscated name qg.w_2). */
package qg;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for okhttp3.OkHttpClient (obfuscated name qg.w_2): built from the nested a_2
 * (OkHttpClient.Builder) and handing on to a real client.
 */
public class w_2 {

    /** The real client. */
    public final okhttp3.OkHttpClient client;

    public w_2(a_2 builder) {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.connectMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeMillis, TimeUnit.MILLISECONDS);
        if (builder.k != null) {
            real.cache(builder.k.cache);
        }
        for (Object interceptor : builder.c) {
            if (interceptor instanceof okhttp3.Interceptor) {
                real.addInterceptor((okhttp3.Interceptor) interceptor);
            }
        }
        this.client = real.build();
    }

    /**
     * Stand-in for okhttp3.OkHttpClient.Builder: a, b and c are the connect, read and write
     * timeouts (OkHttp's default is 10 s each); field c is interceptors(), run in order, and k
     * the cache.
     */
    public static class a_2 {
        /** interceptors(): entries that are no okhttp3.Interceptor are skipped. */
        public final ArrayList<Object> c = new ArrayList<>();
        /** cache, or null for none. */
        public c_2 k;
        long connectMillis = 10_000L;
        long readMillis = 10_000L;
        long writeMillis = 10_000L;

        /** connectTimeout. */
        public a_2 a(long timeout, TimeUnit unit) {
            connectMillis = unit.toMillis(timeout);
            return this;
        }

        /** readTimeout. */
        public a_2 b(long timeout, TimeUnit unit) {
            readMillis = unit.toMillis(timeout);
            return this;
        }

        /** writeTimeout. */
        public a_2 c(long timeout, TimeUnit unit) {
            writeMillis = unit.toMillis(timeout);
            return this;
        }
    }
}
