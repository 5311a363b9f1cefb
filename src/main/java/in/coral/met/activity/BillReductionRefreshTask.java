/*
 * Refreshes BillReductionActivity's board selection from the saved connection profile, as a
 * Runnable. With a profile, it shows the profile's state, appends that state's boards, resolves
 * selectedBoard, preselects the saved board in the picker and loads connection details. Without a
 * profile, it resets the list to the placeholder board and clears the selected state and board.
 * The board adapter is notified last in both cases, so the picker redraws the changed list.
 */
package in.coral.met.activity;

import android.util.Log;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.UtilityBoard;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class BillReductionRefreshTask implements Runnable {
    public final BillReductionActivity activity;

    public BillReductionRefreshTask(BillReductionActivity billReductionActivity) {
        this.activity = billReductionActivity;
    }

    @Override
    public final void run() {
        BillReductionActivity billReductionActivity = this.activity;
        billReductionActivity.spareList.clear();
        (billReductionActivity.spareList = new ArrayList<>()).addAll(billReductionActivity.boardsByCode.keySet());
        ConnectionProfile connectionProfile = App.connectionProfile;
        int selection = 0;
        if (connectionProfile != null) {
            // The "" + concatenation turns a null state into the text "null" rather than throwing.
            billReductionActivity.btn_Spinr_State.setText("" + App.connectionProfile.state);
            String state = App.connectionProfile.state;
            if (state != null) {
                ArrayList utilityBoards = billReductionActivity.utilityBoards;
                // The state's boards are appended to utilityBoards as it stands; nothing is
                // cleared on this path.
                List<UtilityBoard> list = billReductionActivity.boardsByCode.get(state);
                utilityBoards.addAll(list);
            }
            ConnectionProfile currentProfile = App.connectionProfile;
            if (currentProfile != null) {
                // selectedBoard is resolved from the profile's state and board code,
                // independently of the spinner position chosen below.
                billReductionActivity.selectedBoard = AppUtils.findBoard(currentProfile.state, currentProfile.boardCode);
            }
            String boardCode = App.connectionProfile.boardCode;
            if (boardCode != null) {
                AdapterView utilityBoardPicker = billReductionActivity.utilityBoardPicker;
                Log.d("userinputact", boardCode);
                Log.d("userinputact", String.valueOf(billReductionActivity.utilityBoards.size()));
                // Preselect the board saved in the profile
                for (int i = 0; i < billReductionActivity.utilityBoards.size(); i++) {
                    if (((UtilityBoard) billReductionActivity.utilityBoards.get(i)).boardCode != null
                            && ((UtilityBoard) billReductionActivity.utilityBoards.get(i)).boardCode.equals(boardCode)) {
                        selection = i;
                        break;
                    }
                }
                utilityBoardPicker.setSelection(selection);
            }
            // Connection details are loaded only when a profile exists.
            billReductionActivity.loadConnectionDetails();
        } else {
            billReductionActivity.utilityBoards.clear();
            // The placeholder alone fills the list, so position 0 selected next is the
            // placeholder.
            billReductionActivity.utilityBoards.add(billReductionActivity.placeholderBoard);
            billReductionActivity.selectedBoard = null;
            billReductionActivity.utilityBoardPicker.setSelection(0);
            billReductionActivity.selectedState = null;
        }
        // Notifying after all list changes lets one redraw cover either branch.
        billReductionActivity.utilityBoardAdapter.notifyDataSetChanged();
    }
}
