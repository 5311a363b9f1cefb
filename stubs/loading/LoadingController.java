/** Stand-in for a loading-state controller (invented name loading.LoadingController): a loading flag and a refresh hook. */
package loading;

/**
 * Tracks whether a load is running; refresh() runs the refresh action, if any.
 */
public class LoadingController {

    public boolean loading;
    public final Runnable onRefresh;

    public LoadingController(Runnable onRefresh) {
        this.onRefresh = onRefresh;
    }

    /** Runs the refresh action. */
    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }

    /** Listener bound to one controller. */
    public static class Listener {
        public final LoadingController outer;

        public Listener(LoadingController outer) {
            this.outer = outer;
        }
    }
}
