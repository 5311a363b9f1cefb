/*
 * Copies the spinner's choice into appliance.selectedOption, so the activity's field follows the
 * spinner.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ApplianceManagerV2 appliance;

    public ApplianceSpinnerListener(ApplianceManagerV2 v) {
        appliance = v;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long n) {
        // Position 0 stores an empty string, which reads as no choice; any other position stores
        // options.get(index), so position 2 stores the list's third entry.
        if(index == 0) {
            appliance.selectedOption = "";
        } else {
            appliance.selectedOption = appliance.options.get(index);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        return;
    }
}
