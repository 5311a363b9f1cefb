/*
 * Item-selection listener for the phase picker whose two callbacks are empty, so choosing a phase
 * triggers nothing further.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;

public final class PhaseSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
