/** Stand-in for a Play services service proxy (invented name gmsservice.ServiceProxy): there is no remote service, so one-way calls are dropped. */
package gmsservice;

import android.os.Parcel;

public class ServiceProxy {
    /** A parcel for a call's arguments. */
    public Parcel zaa() {
        return Parcel.obtain();
    }

    /** Sends a one-way call with the given code; with no remote service the parcel is only recycled. */
    public void zad(int code, Parcel data) {
        data.recycle();
    }
}
