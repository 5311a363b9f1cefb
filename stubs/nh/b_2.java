/** Stand-in for retrofit2.Call (obfuscated name nh.b_2): a real Retrofit call; q is enqueue. */
package nh;

/**
 * Stand-in for retrofit2.Call (obfuscated name nh.b_2): a real Retrofit call; q is enqueue. Every
 * call that the Retrofit stand-in (nh.b0_2) creates is one of these, see nh.b0_2.AdaptedCall.
 */
public interface b_2<T> extends retrofit2.Call<T> {

    /** enqueue under its obfuscated name; accepts any of the app's callback kinds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void q(retrofit2.Callback callback) {
        enqueue(callback);
    }
}
