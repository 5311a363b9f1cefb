/** Stand-in for a reactive switch-if-empty step (invented name rxops.FallbackOp): records the main and fallback sources; nothing is evaluated by this stand-in. */
package rxops;

/**
 * Uses the fallback when the main source yields nothing.
 */
public class FallbackOp<T> extends rx.AsyncValue<T> {

    public final rx.AsyncValue<T> main;
    public final rx.AsyncValue<T> fallback;

    public FallbackOp(rx.AsyncValue<T> main, rx.AsyncValue<T> fallback) {
        this.main = main;
        this.fallback = fallback;
    }
}
