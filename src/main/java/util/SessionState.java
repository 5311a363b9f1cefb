package util;

/**
 * Process-wide state of the current smart-connection session.
 */
public final class SessionState {

    /** Id of the smart entity (board/plug) the settings screens act on; null until set. */
    public static volatile String entityId;

    private SessionState() {
    }
}
