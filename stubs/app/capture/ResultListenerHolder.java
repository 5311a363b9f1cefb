/** Stand-in for a CameraX capture-result listener holder (invented name app.capture.ResultListenerHolder): receiver dispatches to listeners. */
package app.capture;

public class ResultListenerHolder {
    public final Receiver receiver;

    public ResultListenerHolder(Receiver receiver) {
        this.receiver = receiver;
    }

    /** A listener of capture results. */
    public interface ResultListener {
    }

    /** Hands a listener what it waits for. */
    public interface Receiver {
        void dispatch(ResultListener listener);
    }
}
