/*
 * Turns the radio choice on the tagged appliance screen into a status code on the activity: 1 for
 * on, 0 for off, 2 for load, and null when nothing is checked. It refuses on or off when the
 * data's power difference contradicts that choice.
 */
package app.handlers;

import android.widget.RadioGroup;

import in.coral.met.R;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceTaggedModel;

public final class TaggedStatusRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ApplianceTaggedInfoActivity activity;
    private final ApplianceTaggedModel.Data data;

    public TaggedStatusRadioListener(ApplianceTaggedInfoActivity activity, ApplianceTaggedModel.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ApplianceTaggedInfoActivity activity = this.activity;
        if (checkedId == R.id.rbtn_on) {
            // A negative powerDifference refuses on, and a positive one refuses off; zero allows
            // both. For example, -5 with on clears the group, while 0 with on sets 1.
            if (data.powerDifference < 0) {
                activity.showMessage(" Device is Switched OFF ");
                // clearCheck calls this listener again with -1, which falls to the last branch and
                // sets the status to null.
                group.clearCheck();
            } else
                activity.selectedStatus = "1";
        } else if (checkedId == R.id.rbtn_off) {
            if (data.powerDifference > 0) {
                activity.showMessage(" Device is Switched ON ");
                group.clearCheck();
            } else
                activity.selectedStatus = "0";
        } else if (checkedId == R.id.rbtn_load) {
            activity.selectedStatus = "2";
        } else {
            activity.selectedStatus = null;
        }
    }
}
