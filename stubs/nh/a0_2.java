/** Stand-in for retrofit2.Response (obfuscated name nh.a0_2): b body, a raw response, c error body. */
package nh;

/**
 * Stand-in for retrofit2.Response (obfuscated name nh.a0_2): b is the body, a the raw HTTP
 * response, c the error body (null when successful); a() is isSuccessful.
 */
public class a0_2<T> {

    /** The real response this one reads. */
    public final retrofit2.Response<T> response;
    /** raw(): the HTTP response, e being its code. */
    public final qg.d0_2 a;
    /** body(): the converted body, null when the code is not 2xx. */
    public final T b;
    /** errorBody(): set only when the code is not 2xx. */
    public final qg.e0_2 c;

    public a0_2(retrofit2.Response<T> response) {
        this.response = response;
        this.a = new qg.d0_2(response.raw());
        this.b = response.body();
        this.c = response.errorBody() == null ? null : new qg.e0_2(response.errorBody());
    }

    /** isSuccessful: code in 200..299. */
    public boolean a() {
        return response.isSuccessful();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
