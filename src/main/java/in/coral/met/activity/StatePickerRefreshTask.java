/*
 * Fills GruhaJyothiActivity's state list with the prompt followed by the keys of boardsByState. It
 * selects defaultState, or the prompt when that state is not listed. It then selects the board for
 * defaultDiscomCode and notifies both adapters.
 */
package in.coral.met.activity;

import android.util.Log;
import android.widget.AdapterView;

public final class StatePickerRefreshTask implements Runnable {

    public final GruhaJyothiActivity activity;

    public StatePickerRefreshTask(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        GruhaJyothiActivity activity0 = this.activity;
        activity0.stateList.clear();
        activity0.stateList.add(activity0.selectStatePrompt);
        // Requires boardsByState to be set; state order follows its key set.
        activity0.stateList.addAll(activity0.boardsByState.keySet());
        AdapterView statePicker = activity0.statePicker;
        String defaultState = activity0.defaultState;
        // Log.d rejects a null message, so defaultState must be set before this runs.
        Log.d("userinputact", defaultState);
        int stateIdx = 0;
        // Linear search; stateIdx stays 0, the prompt, when defaultState is absent.
        for (int k = 0, l = activity0.stateList.size(); k < l; k++) {
            if (activity0.stateList.get(k).equals(defaultState)) {
                stateIdx = k;
                break;
            }
        }
        statePicker.setSelection(stateIdx);
        activity0.stateAdapter.notifyDataSetChanged();
        // The board is chosen by defaultDiscomCode, whichever state was selected.
        int idx = activity0.findBoardIndex(activity0.defaultDiscomCode);
        activity0.utilityBoardPicker.setSelection(idx);
        activity0.boardAdapter.notifyDataSetChanged();
    }
}
