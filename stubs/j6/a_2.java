/** Stand-in for com.google.android.gms.maps.GoogleMap (obfuscated name j6.a_2): a plain map that keeps its camera target, markers and click listener, and draws nothing. */
package j6;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** The map's delegate (obfuscated field name). */
    public final Delegate a = new Delegate();
    /** Markers added so far. */
    public final List<l6.d_2> markers = new ArrayList<>();

    /** addMarker(). */
    public l6.d_2 a(l6.e_2 options) {
        l6.d_2 marker = new l6.d_2(options);
        markers.add(marker);
        return marker;
    }

    /** Stand-in for IGoogleMapDelegate. */
    public static class Delegate {
        /** Last camera target. */
        public Object cameraTarget;
        /** Map click listener. */
        public h_2 clickListener;

        /** moveCamera(). */
        public void r(b6.b_2 update) throws RemoteException {
            cameraTarget = update;
        }

        /** setOnMapClickListener(). */
        public void C(h_2 listener) throws RemoteException {
            clickListener = listener;
        }
    }

    /** Stand-in for a GoogleMap listener interface (obfuscated name a_3); no members are called. */
    public interface a_3 {
    }
}
