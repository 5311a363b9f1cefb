/** Stand-in for CameraX's YUV-to-JPEG processor (obfuscated name v.l_2): its lock and the pending close completer. */
package v;

/**
 * Image processor state guarded by a lock.
 */
public class l_2 {

    /** Lock for the fields below. */
    public final Object b = new Object();
    /** Completer of the pending close (an h0.b_2.a_2); null when none. */
    public Object i;
}
