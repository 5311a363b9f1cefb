/** Stand-in for okhttp3.ResponseBody (obfuscated name qg.e0_2). */
package qg;

import java.io.IOException;

/** Stand-in for okhttp3.ResponseBody (obfuscated name qg.e0_2): r() is string(). */
public final class e0_2 {

    /** The real body. */
    public final okhttp3.ResponseBody body;

    public e0_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** string(): the whole body as text; it can be read once. */
    public String r() throws IOException {
        return body.string();
    }
}
