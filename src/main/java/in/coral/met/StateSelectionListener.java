/*
 * Receives the state picked in the dialog, shows it on the state button and rebuilds the board
 * choices for that state.
 */
package in.coral.met;

import java.util.ArrayList;
import java.util.List;

import dialogs.ApplianceSelectionCallback;

import in.coral.met.models.UtilityBoard;

public final class StateSelectionListener implements ApplianceSelectionCallback {
    public final StateButtonClickListener owner;

    public StateSelectionListener(StateButtonClickListener stateButtonClickListener) {
        this.owner = stateButtonClickListener;
    }

    @Override // dialogs.ApplianceSelectionCallback
    public final void onSelected(String str) {
        StateButtonClickListener stateButtonClickListener = this.owner;
        stateButtonClickListener.activity.btn_Spinr_State.setText(str);
        MeterReaderInputActivity meterReaderInputActivity = stateButtonClickListener.activity;
        meterReaderInputActivity.selectedState = str;
        // The shared list behind utilityBoardAdapter is emptied and restarted with the
        // placeholder, and the previous board choice is cleared, so a board from another state
        // cannot stay selected. A state with three boards in boardsByState leaves four entries,
        // with the placeholder at position 0.
        meterReaderInputActivity.utilityBoards.clear();
        meterReaderInputActivity.utilityBoards.add(meterReaderInputActivity.placeholderBoard);
        meterReaderInputActivity.selectedBoard = null;
        meterReaderInputActivity.utilityBoardPicker.setSelection(0);
        // The state's boards are appended after the placeholder, keeping position 0 for it.
        if (meterReaderInputActivity.selectedState != null) {
            ArrayList<UtilityBoard> list = meterReaderInputActivity.utilityBoards;
            List<UtilityBoard> list2 = meterReaderInputActivity.boardsByState.get(meterReaderInputActivity.selectedState);
            list.addAll(list2);
        }
    }
}
