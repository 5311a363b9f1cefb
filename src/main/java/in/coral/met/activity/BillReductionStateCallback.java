/*
 * Applies a state picked in the state chooser to BillReductionActivity. It shows and stores the
 * state name, resets utilityBoards to just the placeholder, clears selectedBoard and moves the
 * picker to position 0. It then appends that state's boards from boardsByCode.
 */
package in.coral.met.activity;

import in.coral.met.models.UtilityBoard;
import picker.ApplianceSelectionCallback;

import java.util.ArrayList;
import java.util.List;

public final class BillReductionStateCallback implements ApplianceSelectionCallback {
    public final BillReductionActivity activity;

    public BillReductionStateCallback(BillReductionActivity billReductionActivity) {
        this.activity = billReductionActivity;
    }

    @Override
    public final void onStateSelected(String str) {
        BillReductionActivity billReductionActivity = this.activity;
        billReductionActivity.btn_Spinr_State.setText(str);
        billReductionActivity.selectedState = str;
        billReductionActivity.utilityBoards.clear();
        // The placeholder keeps position 0, so the state's real boards begin at position 1.
        billReductionActivity.utilityBoards.add(billReductionActivity.placeholderBoard);
        billReductionActivity.selectedBoard = null;
        billReductionActivity.utilityBoardPicker.setSelection(0);
        String selectedState = billReductionActivity.selectedState;
        if (selectedState != null) {
            ArrayList utilityBoards = billReductionActivity.utilityBoards;
            // The boards map is keyed by state name, the same string just stored in selectedState.
            List<UtilityBoard> list = billReductionActivity.boardsByCode.get(selectedState);
            utilityBoards.addAll(list);
        }
    }
}
