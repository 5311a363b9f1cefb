/*
 * Writes a filter label into slot 0 of an array owned by the caller. The label is "All", "R", "Y"
 * or "B", depending on which radio button is checked. The caller reads the choice from that shared
 * array. Any other checked id leaves the slot unchanged.
 */
package app.listeners;

import android.util.Log;
import android.widget.RadioGroup;

import in.coral.met.R;

public final class RadioFilterListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Must have at least one element; only index 0 is ever written.
     */
    private final String[] filterValues;

    public RadioFilterListener(String[] filterValues) {
        this.filterValues = filterValues;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String[] applianceWatts = this.filterValues;
        if (checkedId == R.id.radioAll) {
            Log.d("setLiveDataSettingsInfo", "All");
            applianceWatts[0] = "All";
        }
        if (checkedId == R.id.radioR) {
            applianceWatts[0] = "R";
            Log.d("setLiveDataSettingsInfo", "R");
        }
        if (checkedId == R.id.radioY) {
            applianceWatts[0] = "Y";
        }
        if (checkedId == R.id.radioB) {
            applianceWatts[0] = "B";
        }
    }
}
