/** Stand-in for okhttp3.Response (obfuscated name qg.d0_2). */
package qg;

/**
 * Stand-in for okhttp3.Response (obfuscated name qg.d0_2): e (and code) is the HTTP code, r the
 * time the request was sent and s the time the response arrived, in epoch milliseconds.
 */
public final class d0_2 {

    /** The real response. */
    public final okhttp3.Response response;
    /** code(). */
    public final int e;
    /** code(), under its real name. */
    public final int code;
    /** sentRequestAtMillis(). */
    public final long r;
    /** receivedResponseAtMillis(). */
    public final long s;

    public d0_2(okhttp3.Response response) {
        this.response = response;
        this.e = response.code();
        this.code = e;
        this.r = response.sentRequestAtMillis();
        this.s = response.receivedResponseAtMillis();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
