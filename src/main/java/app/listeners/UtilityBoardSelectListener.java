/*
 * Keeps MeterReaderInputActivity's selectedBoard in step with its utility board spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.MeterReaderInputActivity;
import in.coral.met.models.UtilityBoard;

public final class UtilityBoardSelectListener implements AdapterView.OnItemSelectedListener {
    public final MeterReaderInputActivity activity;

    public UtilityBoardSelectListener(MeterReaderInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MeterReaderInputActivity readerActivity = this.activity;
        // Position 0 is treated as the placeholder and sets selectedBoard to null. Any other
        // position reads utilityBoards at the same index, so that list must line up with the
        // spinner entries, including the slot at 0.
        if (position != 0) {
            readerActivity.selectedBoard = (UtilityBoard) readerActivity.utilityBoards.get(position);
        } else {
            readerActivity.selectedBoard = null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> p1) {

    }
}
