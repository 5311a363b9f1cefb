/** Stand-in for com.google.android.gms.location.LocationSettingsRequest (obfuscated name i6.l_2): builds the served request. */
package i6;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import java.util.List;

public class l_2 {
    private final List<LocationRequest> requests;
    private final boolean alwaysShow;
    private final boolean needBle;

    public l_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    /** The served request with the same settings. */
    public LocationSettingsRequest toRequest() {
        return new LocationSettingsRequest.Builder().addAllLocationRequests(requests)
                .setAlwaysShow(alwaysShow).setNeedBle(needBle).build();
    }
}
