/*
 * Routes dashboard navigation taps to activities, using the action fixed at construction. Cases 0
 * and 2 reload the default profile and send the user to the profile-entry screen when
 * App.connectionProfile is still null. Case 1 always opens that entry screen, with an extra added.
 */
package app.listeners2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import in.coral.met.App;
import in.coral.met.ApplianceManager;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.GruhaJyothiSchemeActivity;
import in.coral.met.fragment.DashboardSelfFragment;
import app.util.DialogUtils;

/**
 * Dashboard navigation: 0 scheme page, 1 meter reading input, 2 appliance audit, and any other
 * value the coming-soon dialog.
 */
public final class DashboardSelfNavListener implements View.OnClickListener {

    public final DashboardSelfFragment fragment;
    public final int action;

    public DashboardSelfNavListener(DashboardSelfFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The result is unused; App.connectionProfile is read right after.
                App.getPrefManager().getDefaultConnProfile();
                if (App.connectionProfile != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), GruhaJyothiSchemeActivity.class));
                } else {
                    Log.d("DemoTestUserProfileAct", "entry shsus");
                    fragment.startActivity(new Intent(fragment.getActivity(), UserInputActivity.class));
                }
                break;
            case 1: {
                Intent intent = new Intent(fragment.getActivity(), UserInputActivity.class);
                // SMR_FLAG set to true is the only thing that sets this launch of
                // UserInputActivity apart from the fallback launches in the other cases.
                intent.putExtra("SMR_FLAG", true);
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                App.getPrefManager().getDefaultConnProfile();
                Intent intent;
                if (App.connectionProfile != null) {
                    intent = new Intent(fragment.getActivity(), ApplianceManager.class);
                    // The audit_type extra is attached only on this path, never on the
                    // profile-entry fallback.
                    intent.putExtra("audit_type", "S");
                } else {
                    Log.d("DemoTestUserProfileAct", "entry kkk");
                    intent = new Intent(fragment.getActivity(), UserInputActivity.class);
                }
                fragment.startActivity(intent);
                break;
            }
            default:
                DialogUtils.showComingSoon(fragment.requireActivity());
                break;
        }
    }
}
