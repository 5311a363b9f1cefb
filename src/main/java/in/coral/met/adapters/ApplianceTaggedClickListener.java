/*
 * Passes a click on a tagged-appliance row, with that row's data, to the adapter's
 * ApplianceClickListener. The click goes through only while the static
 * ApplianceTaggedInfoActivity.clickable flag is true, and it is ignored otherwise.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceTaggedModel;

public final class ApplianceTaggedClickListener implements View.OnClickListener {
    public final ApplianceTaggedAdapter.ApplianceClickListener listener;
    public final ApplianceTaggedModel.Data data;

    public ApplianceTaggedClickListener(int index, ApplianceTaggedAdapter.ApplianceClickListener listener, ApplianceTaggedModel.Data data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if(ApplianceTaggedInfoActivity.clickable) {
            listener.onItemClick(this.data, v);
        }
    }
}
