package app.maps;

import com.google.android.gms.maps.model.LatLng;

import in.coral.met.activity.ChangeLocationActivity;

/**
 * Map click listener of the change-location screen; {@code kind} selects the action (9: pin the
 * clicked position).
 */
public final class MapClickListener {
    public final ChangeLocationActivity activity;
    public final int kind;

    public MapClickListener(ChangeLocationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Moves the pin to the clicked position and makes it the selected location. */
    public void onMapClick(LatLng latLng) {
        if (kind == 9) {
            activity.selectedLatLng = latLng;
            if (activity.marker != null) {
                activity.marker.position = latLng;
            }
        }
    }
}
