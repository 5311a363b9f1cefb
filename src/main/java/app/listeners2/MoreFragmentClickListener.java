/*
 * Handles taps on the more screen by action code. Action 0 opens demand response or profile entry,
 * 1 shows the pledge dialog, 2 opens recharge history, and any other value dismisses the
 * fragment's current dialog. Case 1 stores the dialog and its image layout in the fragment's
 * fields. The listeners it creates with action 3 act on that same stored dialog later.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.fragment.DashboardMoreFragment;

public final class MoreFragmentClickListener implements View.OnClickListener {

    public final DashboardMoreFragment fragment;
    public final int action;

    public MoreFragmentClickListener(DashboardMoreFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                App.getPrefManager().getDefaultConnProfile();
                fragment.startActivity(App.connectionProfile != null
                        ? new Intent(fragment.getActivity(), DemandResponseActivity.class)
                        : new Intent(fragment.getActivity(), UserInputActivity.class));
                break;
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                View dialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dlg_pledge, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                fragment.layout = (RelativeLayout) dialogView.findViewById(R.id.pledge_Image);
                ((AppCompatButton) dialogView.findViewById(R.id.btn_Ok))
                        .setOnClickListener(new MoreOptionsClickListener(fragment, 3));
                // A tap anywhere on the dialog content reaches this class's default branch, which
                // dismisses fragment.dialog.
                dialogView.setOnClickListener(new MoreFragmentClickListener(fragment, 3));
                // Stored before show so the default branch can find this dialog when asked to
                // close it.
                fragment.dialog = builder.create();
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn,
                // without the usual dialog background.
                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.dialog.show();
                break;
            }
            case 2:
                fragment.startActivity(new Intent(fragment.getActivity(), RechargeHistoryActivity.class));
                break;
            default:
                // Closes the pledge dialog opened by action 1
                fragment.dialog.dismiss();
                break;
        }
    }
}
