/** Stand-in for retrofit2.Callback (invented name app.util.Callback), usable as an nh.d_2. */
package app.util;

/**
 * Stand-in for retrofit2.Callback (invented name app.util.Callback): implementors write the real
 * onResponse and onFailure; it is also an nh.d_2, so it can be handed to the app's forwarding
 * callbacks, whose p and d come back here as onResponse and onFailure.
 */
public interface Callback<T> extends nh.d_2<T> {

    @Override
    void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response);

    @Override
    void onFailure(retrofit2.Call<T> call, Throwable t);

    @Override
    default void p(nh.b_2<T> call, nh.a0_2<T> response) {
        onResponse(call, response.response);
    }

    @Override
    default void d(nh.b_2<T> call, Throwable t) {
        onFailure(call, t);
    }
}
