/*
 * Keeps one shared tracker and the best known device location in static fields. requestUpdates
 * starts high-accuracy updates when a location permission is granted, passing this object as the
 * receiver, and each result overwrites lastLocation. fetchLastLocation returns lastLocation; while
 * it is null, it also asks the client for the last known fix, keeps that fix if it beats the
 * stored one, and stops updates once a fix is accurate and recent. checkLocationSettings2 checks
 * device settings for the stored request.
 */
package app.listeners;

import android.app.Activity;
import android.location.Location;
import android.os.WorkSource;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.internal.location.zzce;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import in.coral.met.App;

import java.util.ArrayList;

public final class LocationTracker extends i6.i_2 {
    /**
     * Created lazily by getInstance. lastLocation is static too, so all callers share one
     * location.
     */
    public static LocationTracker instance;
    public static Location lastLocation;
    /**
     * Set by requestUpdates. While it is still null, checkLocationSettings2 sends an empty request
     * list.
     */
    public LocationRequest locationRequest;
    public final zzbp fusedClient;

    public static LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }

    public LocationTracker() {
        super();
        this.fusedClient = new zzbp(App.appContext);
    }

    public final Location fetchLastLocation() {
        // Queries only when nothing is known yet. Once lastLocation is set, it is returned without
        // a new query.
        if (lastLocation == null) {
            // Returns null only when both fine and coarse permissions are denied;
            // checkSelfPermission gives 0 for granted.
            if (ContextCompat.checkSelfPermission(App.appContext, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(App.appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return null;
            }
            // The listener runs asynchronously, so this call still returns the old lastLocation
            // (null on first use), and a later call sees the result.
            this.fusedClient.getLastLocation().addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object result) {
                    Location newLocation = (Location) result;
                    Location currentBestLocation = lastLocation;
                    boolean isBetterLocation;
                    label37:
                    {
                        if (newLocation == null) {
                            isBetterLocation = false;
                        } else if (currentBestLocation != null) {
                            // Fixes are compared by time (8 s thresholds), by accuracy radius in
                            // metres (smaller is better, 200 m threshold) and by provider.
                            // Example: a fix 5 s newer at 30 m against one at 20 m is newer and
                            // less accurate, but not significantly so. It is kept only if both
                            // fixes came from the same provider.
                            long timeDelta = newLocation.getTime() - currentBestLocation.getTime();
                            boolean isSignificantlyNewer = timeDelta > 8000L;
                            boolean isSignificantlyOlder = timeDelta < -8000L;
                            boolean isNewer;
                            if (timeDelta > 0L) {
                                isNewer = true;
                            } else {
                                isNewer = false;
                            }

                            // The float difference is truncated to int, so a difference under 1 m
                            // in either direction, such as 0.7, counts as equal accuracy.
                            int accuracyDelta = (int) (newLocation.getAccuracy() - currentBestLocation.getAccuracy());
                            boolean isLessAccurate = accuracyDelta > 0;
                            boolean isMoreAccurate = accuracyDelta < 0;
                            boolean isSignificantlyLessAccurate = accuracyDelta > 200;

                            String newProvider = newLocation.getProvider();
                            String oldProvider = currentBestLocation.getProvider();
                            boolean isFromSameProvider;
                            // Two null providers count as the same provider.
                            if (newProvider == null) {
                                isFromSameProvider = oldProvider == null;
                            } else {
                                isFromSameProvider = newProvider.equals(oldProvider);
                            }

                            // A fix more than 8 s newer wins regardless of accuracy, and one more
                            // than 8 s older always loses.
                            if (isSignificantlyNewer) {
                                isBetterLocation = true;
                                break label37;
                            }
                            if (!isSignificantlyOlder) {
                                // Otherwise the new fix wins when it is more accurate, or newer
                                // and not less accurate, or newer, at most 200 m worse and from
                                // the same provider.
                                if (isMoreAccurate || (isNewer && !isLessAccurate) || (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)) {
                                    isBetterLocation = true;
                                    break label37;
                                }
                            }

                            isBetterLocation = false;
                        } else {
                            // With nothing stored yet, any non-null fix is taken.
                            isBetterLocation = true;
                        }
                    }

                    if (isBetterLocation) {
                        LocationTracker.lastLocation = newLocation;
                    }

                    currentBestLocation = LocationTracker.lastLocation;
                    boolean isGoodLocation;
                    // A fix counts as good when its accuracy is under 50 m and it is less than 15
                    // s old by the device clock, for example a 20 m fix taken 10 s ago.
                    if ((currentBestLocation != null) && (currentBestLocation.getAccuracy() < (float) 50.0) && (System.currentTimeMillis() - currentBestLocation.getTime() < 15000L)) {
                        isGoodLocation = true;
                    } else {
                        isGoodLocation = false;
                    }

                    // An accurate and recent fix is enough, stop the updates
                    if (isGoodLocation) {
                        i6.e_2 it = fusedClient;
                        if (it != null) {
                            it.removeLocationUpdates(LocationTracker.this);
                        }
                    }
                }
            });
        }

        return lastLocation;
    }

    public final void checkLocationSettings2(Activity activity) {
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest request = this.locationRequest;
        if (request != null) {
            locationRequests.add(request);
        }

        // Success goes to a listener that does nothing, and failure goes to
        // LocationSettingsFailureListener, which can launch the system resolution. Passing the
        // activity ties both listeners to its lifecycle.
        Task<i6.m_2> task = new zzce(activity).checkLocationSettings(new i6.l_2(locationRequests, false, false));
        task.addOnSuccessListener(activity, new LocationSettingsSuccessListener());
        task.addOnFailureListener(activity, new LocationSettingsFailureListener(activity));
    }

    public final void requestUpdates() {
        // Proceeds when at least one of the fine or coarse location permissions is granted.
        // Otherwise no request is made and locationRequest keeps its old value.
        if (!(ContextCompat.checkSelfPermission(App.appContext, "android.permission.ACCESS_FINE_LOCATION") != 0) || !(ContextCompat.checkSelfPermission(App.appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0)) {
            LocationRequest request = LocationRequest.create();
            // High accuracy priority with a 3 s interval
            aa.f_2.f1(100);
            request.setPriority(100);
            request.setInterval(3000L);
            // Updates come no closer than 1 s apart, and the request expires 20 s after it starts,
            // even if no good fix has arrived.
            request.setExpirationDuration(20000L);
            request.setFastestInterval(1000L);
            this.locationRequest = request;
            i6.e_2 it = fusedClient;
            if (it != null) {
                // Passing this makes onLocationResult below the receiver. fetchLastLocation
                // removes the same object once a good fix is seen.
                it.requestLocationUpdates(request, this, null);
            }
        }
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Each update replaces lastLocation directly, without the comparison used in
        // fetchLastLocation.
        lastLocation = locationResult.getLastLocation();
        Log.i("LAST-LOCATION", "onLocationResult: " + locationResult.getLastLocation().toString());

    }
}
