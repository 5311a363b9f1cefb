/** Stand-in for CameraX's CaptureSession (obfuscated name app.dispatch.g1_2). */
package app.dispatch;

public final class g1_2 {
    /** Lock of the session state. */
    public final Object a = new Object();
    /** Completer of the pending release, or null. */
    public h0.b_2.a_2 n;
}
