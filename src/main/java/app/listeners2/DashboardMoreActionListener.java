/*
 * Handles taps on the More tab by action code. Meter reading and the calculator both depend on
 * App.connectionProfile, but only meter reading reloads it with getDefaultConnProfile() first. The
 * pledge action keeps its state in the layout's tag across taps: a null tag means the pledge has
 * not been marked yet.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.calc.ApplianceCalculator;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.CalcActivity;
import in.coral.met.MeterReaderInputActivity;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.fragment.DashboardMoreFragment;
import in.coral.met.models.ConnectionProfile;

/**
 * More-tab actions: 0 meter reading, 1 calculator, 2 coming-soon dialog, any other value the pledge dialog.
 */
public final class DashboardMoreActionListener implements View.OnClickListener {

    public final int action;
    public final DashboardMoreFragment fragment;

    public DashboardMoreActionListener(DashboardMoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DashboardMoreFragment fragment = this.fragment;
        if (action == 0) {
            App.getPrefManager().getDefaultConnProfile();
            Intent intent;
            if (App.connectionProfile != null) {
                intent = new Intent(fragment.getActivity(), MeterReaderInputActivity.class);
                intent.putExtra("MR_self", false);
            } else {
                intent = new Intent(fragment.getActivity(), UserInputActivity.class);
            }
            fragment.startActivity(intent);
        } else if (action == 1) {
            ConnectionProfile profile = App.connectionProfile;
            if (profile == null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getActivity(), "Kindly add your profile!", 0).show();
            } else if (ApplianceCalculator.getTariffRate(profile.boardCode) >= 0.0 && !App.connectionProfile.boardCode.equalsIgnoreCase("hmwssb")) {
                Intent intent = new Intent(fragment.getActivity(), CalcActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(536870912);
                fragment.startActivity(intent);
            } else {
                Toast.makeText(fragment.getActivity(), "Coming Soon!", 0).show();
            }
        } else if (action != 2) {
            // First tap marks the pledge as taken, the next one closes the dialog
            if (fragment.layout.getTag() == null) {
                // Setting the tag is what moves the state forward; changing only the background
                // would keep every tap in this branch.
                fragment.layout.setBackgroundResource(R.drawable.pledge_s);
                fragment.layout.setTag(Integer.valueOf(R.drawable.pledge_s));
            } else {
                fragment.dialog.dismiss();
            }
        } else {
            DialogUtils.showComingSoon(fragment.requireActivity());
        }
    }
}
