/** Stand-in for a progress state holder (invented name progress.ProgressController): whether work is in progress. */
package progress;

/**
 * Active while work is in progress.
 */
public class ProgressController {

    /** Lock shared by all controllers. */
    public static final Object lock = new Object();

    private boolean active;

    public void setActive(boolean active) {
        synchronized (lock) {
            this.active = active;
        }
    }

    public boolean isActive() {
        synchronized (lock) {
            return active;
        }
    }
}
