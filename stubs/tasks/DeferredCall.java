/** Stand-in for a payment-SDK deferred task (invented name tasks.DeferredCall): keeps its target, data and kind; running it does nothing, as the payment stand-in processes no payments. */
package tasks;

/**
 * A task posted for later, chosen by kind.
 */
public final class DeferredCall implements Runnable {

    public final Object target;
    public final Object data;
    public final int kind;

    public DeferredCall(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
