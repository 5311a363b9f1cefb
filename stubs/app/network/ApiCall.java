/** Stand-in for retrofit2.Call (invented name app.network.ApiCall). */
package app.network;

/**
 * Stand-in for retrofit2.Call (invented name app.network.ApiCall): enqueue and cancel are Retrofit's own.
 * The calls Retrofit makes for the app are nh.b0_2.AdaptedCall, which is this type too.
 */
public interface ApiCall<T> extends nh.b_2<T> {
}
