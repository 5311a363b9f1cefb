/*
 * Click handler that keeps neither the position nor the model it is given, so what a click does
 * depends only on the static ApplianceTaggedInfoActivity.isActive flag at click time.
 */
package in.coral.met.adapters;

import android.view.View;

import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceLiveDataModel;

public final class ApplianceTaggedInfoClickListener implements View.OnClickListener {
    public ApplianceTaggedInfoClickListener(final int position, final ApplianceLiveDataModel.Data model) {
    }

    @Override
    public final void onClick(final View currentView) {
        // Throws a NullPointerException while the activity flag is set
        if (ApplianceTaggedInfoActivity.isActive) {
            throw null;
        }
    }
}
