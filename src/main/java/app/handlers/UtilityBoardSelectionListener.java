/*
 * Tracks the utility board chosen in a spinner on the bill reduction screen and rebuilds the
 * category spinner for that board.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.activity.BillReductionActivity;
import in.coral.met.models.UtilityBoard;

public final class UtilityBoardSelectionListener
        implements AdapterView.OnItemSelectedListener {

    public final BillReductionActivity activity;

    public UtilityBoardSelectionListener(BillReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        // Position 0 means no board: selectedBoard is cleared and the category spinner is left as
        // it is.
        if (position == 0) {
            activity.selectedBoard = null;
            return;
        }

        // Spinner positions index utilityBoards directly, so the list must line up with the
        // spinner, slot 0 included.
        activity.selectedBoard = (UtilityBoard) activity.utilityBoards.get(position);
        activity.setupCategorySpinner();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // intentionally empty
    }
}
