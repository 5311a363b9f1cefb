/*
 * Handles taps on dashboard tiles, with the behaviour chosen by the action code fixed at
 * construction. Action 0 opens connection insights, 1 submits a location-tagged request through
 * the fragment, 2 opens the calculator, 3 opens device data, and any other value opens the prepaid
 * demo. Most branches read the shared App.connectionProfile or the saved profile list rather than
 * state of their own.
 */
package app.listeners2;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import androidx.activity.AppHelpers;
import androidx.core.content.ContextCompat;

import app.calc.ApplianceCalculator;
import i6.e_2;
import in.coral.met.App;
import in.coral.met.CalcActivity;
import in.coral.met.activity.DeviceDataActivity;
import in.coral.met.activity.PrepaidDemoActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.fragment.DashboardSelfFragment;
import in.coral.met.models.CYRequestModel;
import in.coral.met.models.ConnectionProfile;
import app.listeners.LocationTracker;
import app.util.DialogUtils;

import java.util.ArrayList;

public final class DashboardSelfClickListener implements View.OnClickListener {

    public final DashboardSelfFragment fragment;
    /**
     * Selects the branch in onClick; it is set once per tile when the listener is created.
     */
    public final int action;

    public DashboardSelfClickListener(DashboardSelfFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
                // A null saved list and an empty one both count as no profiles, so insights opens
                // only when at least one profile exists.
                if (profiles != null && profiles.size() != 0) {
                    fragment.startActivity(new Intent(fragment.requireActivity(),
                            SmartConnectionInsightsActivity.class));
                } else {
                    DialogUtils.showToast(0, "No Active Profiles Found");
                }
                break;
            }
            case 1: {
                // Proceed only when every required permission is granted
                for (String permission : fragment.permissions) {
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; any other
                    // result ends the click silently, with nothing submitted.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), permission) != 0) {
                        return;
                    }
                }
                try {
                    LocationTracker tracker = LocationTracker.getInstance();
                    e_2 locationClient = tracker.fusedClient;
                    if (locationClient != null) {
                        // When a client is set, the tracker is removed from its updates before the
                        // last location is read.
                        locationClient.removeLocationUpdates(tracker);
                    }
                    Location location = LocationTracker.getInstance().fetchLastLocation();
                    String latitude;
                    String longitude;
                    // A missing fix sends empty strings for both coordinates instead of stopping,
                    // so the request still goes out.
                    if (location != null) {
                        latitude = String.valueOf(location.getLatitude());
                        longitude = String.valueOf(location.getLongitude());
                    } else {
                        latitude = "";
                        longitude = "";
                    }
                    ConnectionProfile profile = App.connectionProfile;
                    String uidNo;
                    String boardCode;
                    // Null profile fields also become empty strings, so uidNo and boardCode are
                    // never null in the request built here.
                    if (profile != null) {
                        uidNo = profile.uidNo == null ? "" : profile.uidNo;
                        boardCode = profile.boardCode != null ? profile.boardCode : "";
                    } else {
                        uidNo = "";
                        boardCode = "";
                    }
                    fragment.submitRequest(new CYRequestModel(App.getPrefManager().getPhoneNumber(), latitude,
                            longitude, uidNo, boardCode));
                } catch (Exception e) {
                    // Any exception while reading location or building and submitting the request
                    // is passed to the reporting helper, and the click then ends.
                    AppHelpers.printAndReport(e, e);
                }
                break;
            }
            case 2: {
                ConnectionProfile profile = App.connectionProfile;
                if (profile == null) {
                    // With no profile only a toast appears; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.getActivity(), "Kindly add your profile!", 0).show();
                } else if (ApplianceCalculator.getBoardRate(profile.boardCode) >= 0.0
                        && !App.connectionProfile.boardCode.equalsIgnoreCase("hmwssb")) {
                    Intent intent = new Intent(fragment.getActivity(), CalcActivity.class);
                    // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so a calculator already at the
                    // top of the stack is reused rather than stacked again.
                    intent.addFlags(536870912);
                    fragment.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), CalcActivity.class);
                    intent.addFlags(536870912);
                    fragment.startActivity(intent);
                }
                break;
            }
            case 3:
                fragment.startActivity(new Intent(fragment.getActivity(), DeviceDataActivity.class));
                break;
            // Every action value other than 0 to 3 ends up here.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), PrepaidDemoActivity.class));
                break;
        }
    }
}
