/** Stand-in for com.google.android.gms.maps.model.Marker (obfuscated name l6.d_2): keeps its position and title. */
package l6;

import com.google.android.gms.maps.model.LatLng;

public class d_2 {
    public LatLng position;
    public String title;

    public d_2(e_2 options) {
        position = options.a;
        title = options.b;
    }
}
