/** Stand-in for com.google.android.gms.location.LocationCallback (obfuscated name i6.i_2): hands on to the served class. */
package i6;

import com.google.android.gms.location.LocationCallback;

public class i_2 extends LocationCallback {
}
