/*
 * Rebuilds MeterReaderInputActivity's state and utility board lists and restores the saved meter
 * reader's choices. States are refilled from the boardsByState keys, and the board list is reset
 * to the placeholder alone. If a saved MeterReaderModel exists, its count, its state and that
 * state's boards are loaded. The picker then moves to the board whose code matches the saved one.
 * The adapter is notified last, once the list has its final contents.
 */
package in.coral.met;

import android.util.Log;
import android.widget.AdapterView;

import in.coral.met.models.MeterReaderModel;
import in.coral.met.models.UtilityBoard;

import java.util.ArrayList;

public final class MeterReaderRefresher implements Runnable {
    public final MeterReaderInputActivity activity;

    public MeterReaderRefresher(MeterReaderInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MeterReaderInputActivity activity = this.activity;
        // Clearing before replacing also empties the old list object for anything that still holds
        // a reference to it.
        activity.states.clear();
        activity.states = new ArrayList<>();
        activity.states.addAll(activity.boardsByState.keySet());
        activity.utilityBoards.clear();
        activity.utilityBoards.add(activity.placeholderBoard);
        activity.selectedBoard = null;
        AdapterView utilityBoardPicker = activity.utilityBoardPicker;
        int boardIndex = 0;
        utilityBoardPicker.setSelection(0);
        new MeterReaderModel();
        MeterReaderModel model = (MeterReaderModel) App.getPrefManager().getMeterReader(activity.getApplicationContext());
        if (model != null) {
            activity.selectedCount = model.getExpMR();
            activity.btn_Spinr_State.setText(model.getState());
            activity.selectedState = model.getState();
            String savedBoardCode = model.getBoardCode();
            String str = activity.selectedState;
            if (str != null) {
                activity.utilityBoards.addAll(activity.boardsByState.get(str));
            }
            if (savedBoardCode != null) {
                AdapterView utilityBoardPicker2 = activity.utilityBoardPicker;
                Log.d("userinputact", savedBoardCode);
                Log.d("userinputact", String.valueOf(activity.utilityBoards.size()));
                // The search keeps index 0, the placeholder, when no board matches; e.g. with
                // [placeholder, A, B] and a saved code equal to B's code, index 2 is selected.
                for (int index = 0; index < activity.utilityBoards.size(); index++) {
                    if (((UtilityBoard) activity.utilityBoards.get(index)).boardCode != null && ((UtilityBoard) activity.utilityBoards.get(index)).boardCode.equals(savedBoardCode)) {
                        boardIndex = index;
                        break;
                    }
                }
                utilityBoardPicker2.setSelection(boardIndex);
            }
        } else {
            activity.btn_Spinr_State.setText("Select State");
        }
        activity.utilityBoardAdapter.notifyDataSetChanged();
    }
}
