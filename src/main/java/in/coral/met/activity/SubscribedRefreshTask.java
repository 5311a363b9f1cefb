/*
 * Restores SubscribedActivity's state and board pickers from the saved connection profile, as a
 * Runnable. With a profile, it shows the state, appends that state's boards from boardsByState to
 * boardList and, when a board code is saved, selects the first board with that code. Without a
 * profile, it resets boardList to the NA placeholder, clears the selected state and board, and
 * selects position 0. The adapter is notified last in both cases.
 */
package in.coral.met.activity;

import android.util.Log;
import android.widget.AdapterView;

import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.UtilityBoard;

import java.util.ArrayList;
import java.util.List;

public final class SubscribedRefreshTask implements Runnable {
    public final SubscribedActivity activity;

    public SubscribedRefreshTask(SubscribedActivity subscribedActivity) {
        this.activity = subscribedActivity;
    }

    @Override
    public final void run() {
        SubscribedActivity subscribedActivity = this.activity;
        subscribedActivity.allBoards.clear();
        (subscribedActivity.allBoards = new ArrayList<>()).addAll(subscribedActivity.boardsByState.keySet());
        ConnectionProfile connectionProfile = App.connectionProfile;
        int selection = 0;
        if (connectionProfile != null) {
            // The "" + concatenation turns a null state into the text "null" rather than throwing.
            subscribedActivity.btn_Spinr_State.setText("" + App.connectionProfile.state);
            String state = App.connectionProfile.state;
            if (state != null) {
                ArrayList utilityBoards = subscribedActivity.boardList;
                List<UtilityBoard> list = subscribedActivity.boardsByState.get(state);
                // The state's boards are appended to boardList as it stands; nothing is cleared on
                // this path.
                utilityBoards.addAll(list);
            }
            String boardCode = App.connectionProfile.boardCode;
            if (boardCode != null) {
                AdapterView utilityBoardPicker = subscribedActivity.utilityBoardPicker;
                Log.d("userinputact", boardCode);
                Log.d("userinputact", String.valueOf(subscribedActivity.boardList.size()));
                // Preselect the board saved in the profile
                for (int i = 0; i < subscribedActivity.boardList.size(); i++) {
                    if (((UtilityBoard) subscribedActivity.boardList.get(i)).boardCode != null
                            && ((UtilityBoard) subscribedActivity.boardList.get(i)).boardCode.equals(boardCode)) {
                        selection = i;
                        break;
                    }
                }
                utilityBoardPicker.setSelection(selection);
            }
        } else {
            subscribedActivity.boardList.clear();
            subscribedActivity.boardList.add(subscribedActivity.NA);
            subscribedActivity.selectedBoard = null;
            subscribedActivity.utilityBoardPicker.setSelection(0);
            subscribedActivity.selectedState = null;
        }
        // One redraw after all list changes covers either branch.
        subscribedActivity.boardAdapter.notifyDataSetChanged();
    }
}
