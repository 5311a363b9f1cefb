package actions;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import app.network.callbacks.ApiCalls;
import in.coral.met.HomePageActivity;
import in.coral.met.R;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.adapters.ApplianceStatusAdapter;
import in.coral.met.adapters.SmartPlugListAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceSwitchModel;
import in.coral.met.models.ApplianceTaggedModel;
import in.coral.met.models.SmartConnectionsListResp;

/**
 * Click action chosen by type; target and extra must be of the types that type expects:
 * 1 HomePageActivity + Spinner (save of the rescan-days dialog), 5 ApplianceTaggedInfoActivity +
 * ApplianceTaggedModel.Data (save of the tagging dialog), 7 ApplianceStatusAdapter +
 * StatusViewHolder (increment an appliance count), 10 SmartPlugListAdapter +
 * SmartConnectionsListResp (pick a smart plug). Other types do nothing.
 */
public final class ApplianceTagAction implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ApplianceTagAction(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1: {
                HomePageActivity activity = (HomePageActivity) target;
                Spinner spinner = (Spinner) extra;
                // The placeholder keeps the dialog open; a real choice was already stored by the
                // spinner's listener, so save only closes it.
                if (spinner.getSelectedItem() == null
                        || spinner.getSelectedItem().toString().equalsIgnoreCase("Set Billing Cycle")) {
                    Snackbar.make(view, " Select Billing Cycle ", Snackbar.LENGTH_LONG).show();
                } else if (activity.rescanDaysDialog != null) {
                    activity.rescanDaysDialog.dismiss();
                }
                break;
            }
            case 5: {
                ApplianceTaggedInfoActivity activity = (ApplianceTaggedInfoActivity) target;
                // Both an appliance and an on/off status must be chosen before the tag is kept.
                if (activity.selectedApplianceId == null) {
                    Toast.makeText(activity, "Please select appliance", Toast.LENGTH_SHORT).show();
                } else if (activity.selectedStatus == null) {
                    Toast.makeText(activity, "Please select status", Toast.LENGTH_SHORT).show();
                } else {
                    // The change is tagged the way the appliance notification tags one: PUT /wmr
                    // with the appliance, its status and the change's id.
                    ApplianceTaggedModel.Data data = (ApplianceTaggedModel.Data) extra;
                    ApiCalls.switchAppliance(activity, new ApplianceSwitchModel(activity.applianceNameText.getText().toString(),
                            activity.selectedStatus, activity.selectedApplianceId, data._id), null);
                    ApplianceTaggedInfoActivity.isDataChanged = true;
                    if (activity.dialog != null) {
                        activity.dialog.dismiss();
                    }
                }
                break;
            }
            case 7: {
                ApplianceStatusAdapter adapter = (ApplianceStatusAdapter) target;
                ApplianceStatusAdapter.StatusViewHolder holder = (ApplianceStatusAdapter.StatusViewHolder) extra;
                ApplianceModel appliance = ApplianceStatusAdapter.appliances.get(holder.getAdapterPosition());
                int count = 0;
                if (holder.counterWrapper.getVisibility() == View.VISIBLE) {
                    try {
                        count = Integer.parseInt(holder.counterText.getText().toString());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                }
                count++;
                Drawable active = adapter.fragment.getResources().getDrawable(R.drawable.insight_gradient_card_style);
                holder.root.setBackground(active);
                holder.counterWrapper.setVisibility(View.VISIBLE);
                holder.counterText.setText(adapter.df.format(count));
                adapter.updateCount(appliance, count);
                break;
            }
            case 10: {
                SmartPlugListAdapter adapter = (SmartPlugListAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onPlugSelected((SmartConnectionsListResp) extra);
                }
                break;
            }
            default:
                break;
        }
    }
}
