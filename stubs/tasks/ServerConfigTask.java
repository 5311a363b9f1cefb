/** Stand-in for a payment-SDK config refresh task (invented name tasks.ServerConfigTask): keeps the context, wanted version and kind; running it fetches nothing. */
package tasks;

/**
 * Scheduled refresh of the checkout configuration.
 */
public final class ServerConfigTask implements Runnable {

    /** The checkout's activity context (a com.razorpay.ActivityContext). */
    public final Object context;
    public final String version;
    public final int kind;

    public ServerConfigTask(Object context, String version, int kind) {
        this.context = context;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
