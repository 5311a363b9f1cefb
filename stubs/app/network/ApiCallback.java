/** Stand-in for retrofit2.Callback (invented name app.network.ApiCallback). */
package app.network;

/**
 * Stand-in for retrofit2.Callback (invented name app.network.ApiCallback): implementors write the
 * overloads below, which Retrofit's callbacks reach with the call itself and the response. It is also an nh.d_2, so it can go wherever the app takes one.
 */
public interface ApiCallback<T> extends nh.d_2<T> {

    @Override
    void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response);

    @Override
    void onFailure(retrofit2.Call<T> call, Throwable t);

    @Override
    default void p(nh.b_2<T> call, nh.a0_2<T> response) {
        onResponse(nh.b0_2.AdaptedCall.of(call), response.response);
    }

    @Override
    default void d(nh.b_2<T> call, Throwable t) {
        onFailure(nh.b0_2.AdaptedCall.of(call), t);
    }
}
