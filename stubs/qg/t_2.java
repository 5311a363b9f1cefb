/** Stand-in for okhttp3.Interceptor (obfuscated name qg.t_2). */
package qg;

import java.io.IOException;

/**
 * Stand-in for okhttp3.Interceptor (obfuscated name qg.t_2): a(chain) is intercept(chain), with
 * the chain, request and response in their stand-in forms.
 */
public abstract class t_2 implements okhttp3.Interceptor {

    /** intercept. */
    public abstract d0_2 a(vg.f_2 chain) throws IOException;

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new vg.f_2(chain)).response;
    }
}
