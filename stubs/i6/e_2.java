/** Stand-in for com.google.android.gms.location.FusedLocationProviderClient (obfuscated name i6.e_2): hands on to the served class. */
package i6;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;

public class e_2 extends FusedLocationProviderClient {
    public e_2(Context context) {
        super(context);
    }
}
