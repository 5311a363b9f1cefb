/** Stand-in for the map fragment's created delegate (obfuscated name j6.f_2). */
package j6;

import android.os.RemoteException;

public class f_2 implements b6.c_2 {
    /** The map fragment delegate. */
    public final Delegate b = new Delegate();

    /** Stand-in for IMapFragmentDelegate. */
    public static class Delegate {
        /** The map handed out, so that the fragment's view can pass taps to it. */
        public a_2 map;

        /** getMapAsync(): the map is ready at once. */
        public void x(e_2 callback) throws RemoteException {
            map = new a_2();
            callback.callback.a(map);
        }
    }
}
