/** Stand-in for a session watcher (invented name session.SessionWatcher): an enabled flag. */
package session;

/**
 * Watches a session while enabled.
 */
public class SessionWatcher {

    private volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
