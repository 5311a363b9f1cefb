/** Stand-in for the maps click-listener wrapper (obfuscated name j6.h_2). */
package j6;

import app.maps.MapClickListener;

public class h_2 {
    public final MapClickListener listener;

    public h_2(MapClickListener listener) {
        this.listener = listener;
    }
}
