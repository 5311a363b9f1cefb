/** Stand-in for com.google.android.gms.maps.SupportMapFragment (maps not served): a fragment showing an empty view; a tap on it is handed to the map's click listener as a position near the camera target. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

public class SupportMapFragment extends Fragment {
    /** Degrees per pixel of the plain projection around the camera target. */
    public static final double DEGREES_PER_PIXEL = 0.0001;

    /** The map delegate holder (obfuscated field name). */
    public final j6.g_2 a = new j6.g_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE0E8D8);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                tap(v, event.getX(), event.getY());
                v.performClick();
            }
            return true;
        });
        return view;
    }

    /** Hands the position under (x, y) to the map's click listener, as setOnMapClickListener does. */
    private void tap(View view, float x, float y) {
        j6.a_2 map = ((j6.f_2) a.a).b.map;
        if (map == null || map.a.clickListener == null || !(map.a.cameraTarget instanceof aa.f_2.CameraTarget)) {
            return;
        }
        LatLng target = ((aa.f_2.CameraTarget) map.a.cameraTarget).target;
        double lat = target.latitude - (y - view.getHeight() / 2f) * DEGREES_PER_PIXEL;
        double lng = target.longitude + (x - view.getWidth() / 2f) * DEGREES_PER_PIXEL;
        map.a.clickListener.listener.onMapClick(new LatLng(lat, lng));
    }
}
