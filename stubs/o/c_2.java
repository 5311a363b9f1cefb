/** Stand-in for CameraX's camera2 capture-request options control (obfuscated name o.c_2): holds the executor its work runs on. */
package o;

import java.util.concurrent.Executor;

/**
 * Capture-request options of a camera.
 */
public class c_2 {

    /** Executor of the options' changes. */
    public Executor d;
}
