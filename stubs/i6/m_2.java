/** Stand-in for com.google.android.gms.location.LocationSettingsResponse (obfuscated name i6.m_2): hands on to the served response. */
package i6;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

public class m_2 extends LocationSettingsResponse {
    private final LocationSettingsResponse response;

    public m_2(LocationSettingsResponse response) {
        this.response = response;
    }

    @Override
    public LocationSettingsStates getLocationSettingsStates() {
        return response.getLocationSettingsStates();
    }
}
