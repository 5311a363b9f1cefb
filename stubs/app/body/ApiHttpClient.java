/** Stand-in for okhttp3.OkHttpClient (invented name app.body.ApiHttpClient). */
package app.body;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Stand-in for okhttp3.OkHttpClient (invented name app.body.ApiHttpClient): the same as qg.w_2. */
public class ApiHttpClient extends qg.w_2 {

    public ApiHttpClient(Builder builder) {
        super(builder.withCache());
    }

    /**
     * Stand-in for okhttp3.OkHttpClient.Builder under its real member names; interceptors is the
     * same list as qg.w_2.a_2.c.
     */
    public static class Builder extends qg.w_2.a_2 {
        /** cache, or null for none. */
        public qg.c_2 cache;
        /** interceptors(), run in order. */
        public final ArrayList<Object> interceptors = c;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            a(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            b(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            c(timeout, unit);
            return this;
        }

        Builder withCache() {
            if (cache != null) {
                k = cache;
            }
            return this;
        }
    }
}
