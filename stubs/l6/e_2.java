/** Stand-in for com.google.android.gms.maps.model.MarkerOptions (obfuscated name l6.e_2). */
package l6;

import com.google.android.gms.maps.model.LatLng;

public class e_2 {
    /** Position. */
    public LatLng a;
    /** Title. */
    public String b;
    /** Draggable. */
    public boolean m;
}
