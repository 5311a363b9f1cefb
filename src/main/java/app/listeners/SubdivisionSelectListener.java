/*
 * Records the chosen subdivision on UserInputActivity and tells it through onSubDivisionChanged.
 * Position 0, or a utilityBoard that is still null, clears the selection without that call.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import in.coral.met.UserInputActivity;

public final class SubdivisionSelectListener implements AdapterView.OnItemSelectedListener {
    public final UserInputActivity userInputActivity;

    public SubdivisionSelectListener(UserInputActivity userInputActivity) {
        this.userInputActivity = userInputActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0 && this.userInputActivity.utilityBoard != null) {
            // The spinner position indexes subDivisions directly, so the spinner's entries must
            // line up with that list, including its entry 0.
            this.userInputActivity.selectedSubDivision = this.userInputActivity.utilityBoard.subDivisions.get(position);
            this.userInputActivity.onSubDivisionChanged();
        } else {
            this.userInputActivity.selectedSubDivision = null;
        }
        Log.i("RESP-RTFIT", "Subdiv onItemSelected: " + position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
