/** Stand-in for retrofit2.Retrofit (invented name app.network.ApiRetrofit). */
package app.network;

import java.util.ArrayList;

/** Stand-in for retrofit2.Retrofit (invented name app.network.ApiRetrofit); it builds an nh.b0_2. */
public final class ApiRetrofit {

    private ApiRetrofit() {
    }

    /**
     * Stand-in for retrofit2.Retrofit.Builder under its real member names: the same as
     * nh.b0_2.b_2 (met.server.url applies here too); converterFactories is its list d.
     */
    public static class Builder extends nh.b0_2.b_2 {
        /** converterFactories, asked in order. */
        public final ArrayList<Object> converterFactories = d;
        /** client, or null for a default one. */
        public app.body.ApiHttpClient client;

        public Builder baseUrl(String url) {
            a(url);
            return this;
        }

        public nh.b0_2 build() {
            b = client;
            return b();
        }
    }
}
