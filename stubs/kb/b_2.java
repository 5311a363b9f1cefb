/** Stand-in for com.google.android.gms.maps.CameraUpdate (obfuscated name kb.b_2): wraps the camera target. */
package kb;

public class b_2 {
    /** The wrapped update. */
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
