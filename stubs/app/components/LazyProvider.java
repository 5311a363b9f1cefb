/**
 * Stand-in for Firebase components' optional provider (invented name app.components.LazyProvider):
 * holds the provided value, or NOT_SET, and the handler told when it arrives.
 */
package app.components;

public class LazyProvider {
    /** Marks that no value was provided yet. */
    public static final Object NOT_SET = new Object();

    public Object value = NOT_SET;
    public Handler handler;

    public LazyProvider(Handler handler) {
        this.handler = handler;
    }

    /** Told when the value is provided. */
    public interface Handler {
        void onReady(Object result);
    }
}
