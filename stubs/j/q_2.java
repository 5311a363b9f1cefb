/** Stand-in for a CameraX camera2 task (obfuscated name j.q_2): a queued step on the capture-options executor; this stand-in has no camera, so running it does nothing. */
package j;

/**
 * One queued capture-options step, chosen by kind.
 */
public final class q_2 implements Runnable {

    public final int kind;
    public final o.c_2 options;
    /** Completer of the step (an h0.b_2.a_2). */
    public final Object completer;

    public q_2(int kind, o.c_2 options, Object completer) {
        this.kind = kind;
        this.options = options;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
