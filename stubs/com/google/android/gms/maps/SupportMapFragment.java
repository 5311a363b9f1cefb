/** Stand-in for com.google.android.gms.maps.SupportMapFragment (maps not served): a fragment showing an empty view. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    /** The map delegate holder (obfuscated field name). */
    public final j6.g_2 a = new j6.g_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
