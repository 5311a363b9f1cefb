/*
 * Maps the checked radio button to a string code in MainActivity.powerMode: rbtn_on gives "1",
 * rbtn_off "0" and rbtn_load "2". Any other id, such as -1 after the group is cleared, gives null.
 */
package app.listeners;

import android.widget.RadioGroup;

import in.coral.met.MainActivity;
import in.coral.met.R;

public final class PowerModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity mainActivity;

    public PowerModeCheckListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_load) {
            this.mainActivity.powerMode = "2";
        } else if (checkedId == R.id.rbtn_off) {
            this.mainActivity.powerMode = "0";
        } else if (checkedId == R.id.rbtn_on) {
            this.mainActivity.powerMode = "1";
        } else {
            this.mainActivity.powerMode = null;
        }
    }
}
