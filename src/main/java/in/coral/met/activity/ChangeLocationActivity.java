/*
 * Shows a map with one pinned marker at a starting position, for choosing a location. onCreate
 * reads a last known location, requests the map and attaches ChangeLocationClickListener to the
 * proceed button. When the map is delivered, a picks the start point, moves the camera there, adds
 * the marker and registers MapClickListener. Both listeners receive this activity, whose map,
 * marker and selectedLatLng fields are the shared state.
 */
package in.coral.met.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import in.coral.met.R;

import app.handlers.ChangeLocationClickListener;
import app.listeners.LocationTracker;
import app.maps.MapClickListener;
import app.util.AppUtils;

public class ChangeLocationActivity extends AppCompatActivity implements j6.c_2 {

    public j6.a_2 map;
    public Location lastLocation;
    public l6.d_2 marker;
    public LatLng selectedLatLng;
    public Button changeLocation;

    /**
     * Start point priority: AppUtils.lastLocation if set, else this activity's lastLocation, else
     * LocationTracker.lastLocation, else the fixed coordinates. The tracker is used only when both
     * coordinates are empty or exactly 0.0, so a location at latitude 0.0 and longitude 78.5 is
     * kept.
     */
    @Override
    public final void a(j6.a_2 googleMap) {
        map = googleMap;
        // Fixed fallback used when no location source gives a usable value.
        LatLng defaultLatlng = new LatLng(17.4065, 78.4772);

        String latstr = "";
        String lonstr = "";
        if (lastLocation != null) {
            latstr = String.valueOf(lastLocation.getLatitude());
            lonstr = String.valueOf(lastLocation.getLongitude());
        }
        if ((latstr.isEmpty() || latstr.equalsIgnoreCase("0.0"))
                && (lonstr.isEmpty() || lonstr.equalsIgnoreCase("0.0"))) {
            if (LocationTracker.lastLocation != null) {
                latstr = String.valueOf(LocationTracker.lastLocation.getLatitude());
                lonstr = String.valueOf(LocationTracker.lastLocation.getLongitude());
            }
        }

        // The values round-trip through strings; a parse failure keeps the previous fallback.
        if (!TextUtils.isEmpty(latstr) && !TextUtils.isEmpty(lonstr)) {
            try {
                defaultLatlng = new LatLng(Double.parseDouble(latstr), Double.parseDouble(lonstr));
            } catch (Exception ex) {
                // Ignore
            }
        }
        if (AppUtils.lastLocation != null) {
            defaultLatlng = AppUtils.lastLocation;
        }
        selectedLatLng = defaultLatlng;
        // move the map camera to the chosen position
        kb.b_2 cameraUpdate = aa.f_2.q0(defaultLatlng);
        try {
            map.a.r((b6.b_2) cameraUpdate.a);
        } catch (RemoteException e) {
            // Remote failures are rethrown as unchecked RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
        l6.e_2 options = new l6.e_2();
        if (selectedLatLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        options.a = selectedLatLng;
        options.b = "Pinned Location";
        options.m = true;
        // The handle is kept in marker for later use.
        marker = map.a(options);
        // register the map click listener
        MapClickListener clickListener = new MapClickListener(this, 9);
        try {
            map.a.C(new j6.h_2(clickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_location);
        // Read once, before the map is requested, so a uses this value rather than a newer fix.
        lastLocation = LocationTracker.getInstance().fetchLastLocation();
        changeLocation = findViewById(R.id.btnProceed);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // request the map; if it is not created yet, the callback is queued until it is
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        j6.g_2 fragmentDelegate = mapFragment.a;
        b6.c_2 mapDelegate = fragmentDelegate.a;
        if (mapDelegate != null) {
            try {
                ((j6.f_2) mapDelegate).b.x(new j6.e_2(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            fragmentDelegate.h.add(this);
        }

        // The button can be pressed before the map arrives, while selectedLatLng is still null.
        changeLocation.setOnClickListener(new ChangeLocationClickListener(this));

    }

}
