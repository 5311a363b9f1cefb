/*
 * Opens one of four dashboard screens by action code: 0 bill reduction, 1 raising demand, 2 device
 * data, and any other code virtual prepaid. Code 0 and the default case need a connection profile
 * and fall back to UserInputActivity without one. Code 1 reloads the profile but opens its screen
 * regardless, and code 2 does not touch the profile at all.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import in.coral.met.App;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.DeviceDataActivity;
import in.coral.met.activity.RaisingDemandActivity;
import in.coral.met.activity.VirtualPrepaidActivity;
import in.coral.met.fragment.DashboardAssistedFragment;

public final class DashboardNavClickListener implements View.OnClickListener {

    public final int action;
    public final DashboardAssistedFragment fragment;

    public DashboardNavClickListener(DashboardAssistedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardAssistedFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                App.getPrefManager().getDefaultConnProfile();
                Intent intent;
                if (App.connectionProfile != null) {
                    intent = new Intent(fragment.getActivity(), BillReductionActivity.class);
                } else {
                    intent = new Intent(fragment.getActivity(), UserInputActivity.class);
                }
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                // The intent is built before getDefaultConnProfile() runs, and the profile is
                // never tested, so this screen opens with or without one.
                Intent intent = new Intent(fragment.getActivity(), RaisingDemandActivity.class);
                App.getPrefManager().getDefaultConnProfile();
                fragment.startActivity(intent);
                return;
            }
            case 2:
                fragment.startActivity(new Intent(fragment.getActivity(), DeviceDataActivity.class));
                return;
            default:
                App.getPrefManager().getDefaultConnProfile();
                fragment.startActivity(App.connectionProfile != null
                        ? new Intent(fragment.getActivity(), VirtualPrepaidActivity.class)
                        : new Intent(fragment.getActivity(), UserInputActivity.class));
        }
    }
}
