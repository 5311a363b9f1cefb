/** Stand-in for retrofit2.Callback (invented name http.ApiCallback). */
package http;

/**
 * Stand-in for retrofit2.Callback (invented name http.ApiCallback): implementors write the
 * overloads below, which Retrofit's callbacks reach with the call in its stand-in form and
 * Retrofit's own response. It is also an nh.d_2, so it can go wherever the app takes one.
 */
public interface ApiCallback<T> extends nh.d_2<T> {

    void onResponse(ApiCall<T> call, retrofit2.Response<T> response);

    void onFailure(ApiCall<T> call, Throwable t);

    @Override
    default void p(nh.b_2<T> call, nh.a0_2<T> response) {
        onResponse(nh.b0_2.AdaptedCall.of(call), response.response);
    }

    @Override
    default void d(nh.b_2<T> call, Throwable t) {
        onFailure(nh.b0_2.AdaptedCall.of(call), t);
    }
}
