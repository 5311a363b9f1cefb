/*
 * Keeps MeterReaderInputActivity.selectedProfession in step with the spinner: it holds the
 * selected item's text after a selection and null when nothing is selected.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.MeterReaderInputActivity;

public final class MeterReaderSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MeterReaderInputActivity activity;

    public MeterReaderSpinnerListener(MeterReaderInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The text comes from the spinner's current item via getSelectedItem, not from the
        // position argument.
        this.activity.selectedProfession = parent.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.selectedProfession = null;
    }
}
