/** Stand-in for retrofit2.Callback (obfuscated name nh.d_2): p is onResponse, d is onFailure. */
package nh;

/**
 * Stand-in for retrofit2.Callback (obfuscated name nh.d_2): p is onResponse, d is onFailure. The
 * real Retrofit callbacks are answered by handing on to p and d with the call and response in
 * their stand-in forms.
 */
public interface d_2<T> extends retrofit2.Callback<T> {

    /** onResponse: the response arrived (any HTTP code). */
    void p(b_2<T> call, a0_2<T> response);

    /** onFailure: no response (network error, conversion error, cancel). */
    void d(b_2<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        p(b0_2.AdaptedCall.of(call), new a0_2<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        d(b0_2.AdaptedCall.of(call), t);
    }
}
