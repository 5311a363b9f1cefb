/*
 * Toggles the expanded state of the optional input rows on the user input screen. The isExpanded
 * flag decides which branch runs: when set, every optional row is hidden and the arrow turns back
 * to 0 degrees. Otherwise the rows are shown and the arrow turns to 180 degrees. The flag is
 * flipped only after the branch, so each branch acts on the state from before the click.
 */
package in.coral.met;

import android.util.Log;
import android.view.View;

import in.coral.met.models.ConnectionProfile;

public final class ShowMoreOptionsClickListener implements View.OnClickListener {
    public final UserInputActivity activity;
    public ShowMoreOptionsClickListener(UserInputActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        UserInputActivity b = this.activity;
        Log.d("ShowMoreOptions", "isExpanded: "+b.isExpanded);
        // The "open" log text belongs to the branch that hides the rows. The code decides what
        // happens, not the log label.
        if (b.isExpanded) {
            Log.d("ShowMoreOptions", "open");
            b.phase_select_wrapper.setVisibility(View.GONE);
            b.rlName.setVisibility(View.GONE);
            b.rlContractDemand.setVisibility(View.GONE);
            b.rlMFFactor.setVisibility(View.GONE);
            b.connectionTypeWrapper.setVisibility(View.GONE);
            b.rlPrevKWH.setVisibility(View.GONE);
            b.rlPrevKVAH.setVisibility(View.GONE);
            b.rlLastBillDate.setVisibility(View.GONE);
            b.serialNoWrapper.setVisibility(View.GONE);
            UserInputActivity.rotateDropDown(b, b.imgDropDown, 180f, 0f);

        } else {
            Log.d("ShowMoreOptions", "close");
            b.phase_select_wrapper.setVisibility(View.VISIBLE);
            b.rlName.setVisibility(View.VISIBLE);
            b.rlContractDemand.setVisibility(View.VISIBLE);
            b.rlMFFactor.setVisibility(View.VISIBLE);
            b.connectionTypeWrapper.setVisibility(View.VISIBLE);
            b.rlPrevKWH.setVisibility(View.VISIBLE);
            b.rlLastBillDate.setVisibility(View.VISIBLE);

            // When expanding, the KVAH row appears only if the global profile has a non-null KVAH
            // reading. With no profile, that row keeps whatever visibility it had before.
            ConnectionProfile cp = App.connectionProfile;
            if (cp != null) {
                if (cp.allPrevReadings != null && cp.allPrevReadings.containsKey("KVAH") && cp.allPrevReadings.get("KVAH") != null) {
                    b.rlPrevKVAH.setVisibility(View.VISIBLE);
                } else {
                    b.rlPrevKVAH.setVisibility(View.GONE);
                }
            }
            b.serialNoWrapper.setVisibility(View.VISIBLE);
            UserInputActivity.rotateDropDown(b, b.imgDropDown, 0f, 180f);
        }
        // Flipping the flag last keeps it in step with the arrow rotations above for the next
        // click.
        b.isExpanded = !b.isExpanded;
    }
}
