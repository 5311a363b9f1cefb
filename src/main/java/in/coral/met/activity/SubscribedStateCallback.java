/*
 * Applies a state picked in the state chooser to SubscribedActivity. It shows and stores the name,
 * resets boardList to just the NA placeholder and clears selectedBoard at position 0. It then
 * appends the state's boards from boardsByState and notifies the adapter so the spinner redraws.
 */
package in.coral.met.activity;

import in.coral.met.models.UtilityBoard;
import picker.ApplianceSelectionCallback;

import java.util.ArrayList;
import java.util.List;

public final class SubscribedStateCallback implements ApplianceSelectionCallback {
    public final SubscribedActivity activity;

    public SubscribedStateCallback(SubscribedActivity subscribedActivity) {
        this.activity = subscribedActivity;
    }

    @Override
    public final void onStateSelected(String str) {
        SubscribedActivity subscribedActivity = this.activity;
        subscribedActivity.btn_Spinr_State.setText(str);
        subscribedActivity.selectedState = str;
        subscribedActivity.boardList.clear();
        // NA holds position 0, so real boards start at 1, matching the position 0 check in
        // SubscribedBoardSelectListener.
        subscribedActivity.boardList.add(subscribedActivity.NA);
        subscribedActivity.selectedBoard = null;
        subscribedActivity.utilityBoardPicker.setSelection(0);
        String selectedState = subscribedActivity.selectedState;
        if (selectedState != null) {
            ArrayList utilityBoards = subscribedActivity.boardList;
            List<UtilityBoard> list = subscribedActivity.boardsByState.get(selectedState);
            utilityBoards.addAll(list);
        }
        subscribedActivity.boardAdapter.notifyDataSetChanged();
    }
}
