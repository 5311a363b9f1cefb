/** Stand-in for a reactive on-subscribe callback (obfuscated name xe.f_2): called with the emitter when a stream gets a subscriber. */
package xe;

/**
 * Runs when a subscriber arrives.
 */
public interface f_2<T> {

    void a(hf.c_2.a_2 emitter);
}
