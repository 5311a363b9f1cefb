/*
 * Records the checked phase radio button in slot 0 of a caller-supplied String array: radioAll,
 * radioR, radioY and radioB give "All", "R", "Y" and "B". The caller reads the choice from that
 * shared array, any other id leaves the slot unchanged, and only "All" and "R" are logged.
 */
package app.handlers;

import android.util.Log;
import android.widget.RadioGroup;

import in.coral.met.R;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final String[] choices;

    public SettingsRadioListener(String[] choices) {
        this.choices = choices;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String[] choices = this.choices;
        if (checkedId == R.id.radioAll) {
            Log.d("setLiveDataSettingsInfo", "All");
            choices[0] = "All";
        }
        if (checkedId == R.id.radioR) {
            choices[0] = "R";
            Log.d("setLiveDataSettingsInfo", "R");
        }
        if (checkedId == R.id.radioY) {
            choices[0] = "Y";
        }
        if (checkedId == R.id.radioB) {
            choices[0] = "B";
        }
    }
}
