/** Stand-in for CameraX's camera2 capture pipeline (obfuscated name j.f0_2): the camera control it uses and its pre-capture task types. */
package j;

/**
 * Capture pipeline of a camera.
 */
public class f0_2 {

    /** Focus/metering control of the camera. */
    public app.dispatch.w1_2 h;

    /** Pre-capture step: the pipeline it belongs to and the flags it sets. */
    public static class a_2 {
        public f0_2 a;
        public Flags b = new Flags();
    }

    /** Flags of a pre-capture step. */
    public static class Flags {
        /** Set once the step has run. */
        public boolean b;
    }

    /** Waits for the 3A result; holds the completer (an h0.b_2.a_2). */
    public static class e_2 {
        public Object a;
    }
}
