/** Stand-in for CameraX's camera2 camera implementation (obfuscated name j.r_2): holds the executor camera work runs on. */
package j;

import java.util.concurrent.Executor;

/**
 * A camera whose state changes run on one executor.
 */
public class r_2 {

    /** Executor of the camera's state changes. */
    public Executor c;
}
