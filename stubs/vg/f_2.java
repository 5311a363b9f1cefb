/** Stand-in for okhttp3.Interceptor.Chain (obfuscated name vg.f_2). */
package vg;

import java.io.IOException;

/**
 * Stand-in for okhttp3.Interceptor.Chain (obfuscated name vg.f_2): f is request(), b is
 * proceed(request).
 */
public final class f_2 {

    /** The real chain. */
    public final okhttp3.Interceptor.Chain chain;
    /** request(). */
    public final qg.y_2 f;

    public f_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new qg.y_2(chain.request());
    }

    /** proceed. */
    public qg.d0_2 b(qg.y_2 request) throws IOException {
        return new qg.d0_2(chain.proceed(request.request));
    }
}
