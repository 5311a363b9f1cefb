/** Stand-in for a CameraX camera2 task (obfuscated name j.m_2): a queued step on the camera executor; this stand-in has no camera, so running it does nothing. */
package j;

/**
 * One queued camera step, chosen by kind.
 */
public final class m_2 implements Runnable {

    public final int kind;
    public final r_2 camera;
    /** Completer of the step (an h0.b_2.a_2). */
    public final Object completer;

    public m_2(int kind, r_2 camera, Object completer) {
        this.kind = kind;
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
