/** Stand-in for CameraX's focus-metering control (obfuscated name app.dispatch.w1_2). */
package app.dispatch;

import java.util.List;

public final class w1_2 {
    /** Camera control that sends capture requests. */
    public final Requests a;
    /** Whether the camera is active. */
    public boolean d;
    /** Template type of the requests. */
    public int n;

    public w1_2(Requests control) {
        this.a = control;
    }

    /** Sends capture requests. */
    public interface Requests {
        void u(List requests);
    }
}
