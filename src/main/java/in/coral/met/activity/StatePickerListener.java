/*
 * Rebuilds the utility-board list when a state is picked on GruhaJyothiActivity. It resets
 * boardList to the placeholder, records the picked state and adds that state's boards from
 * boardsByState. It then moves the board picker to the board for defaultDiscomCode. Nothing
 * happens until boardsByState is loaded.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.models.UtilityBoard;

import app.util.AppUtils;

public final class StatePickerListener implements AdapterView.OnItemSelectedListener {
    public final GruhaJyothiActivity activity;

    public StatePickerListener(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        GruhaJyothiActivity mActivity = activity;

        if (mActivity.boardsByState != null) {
            mActivity.boardList.clear();
            mActivity.boardList.add(mActivity.selectBoardPlaceholder);
            mActivity.selectedBoard = null;
            // Points the picker at the placeholder while the list is rebuilt.
            mActivity.utilityBoardPicker.setSelection(0);

            mActivity.selectedBoard = null;
            // Position 0 is the prompt and keeps the previous selectedState, so picking the prompt
            // after a state lists that state's boards again.
            if (i != 0) mActivity.selectedState = (String) mActivity.stateList.get(i);
            final String selectedState = mActivity.selectedState;
            String defaultBoardCode = mActivity.defaultDiscomCode;

            if (selectedState != null) {
                // boardsByState must hold an entry for every listed state; a missing key passes
                // null to addAll, which throws.
                mActivity.boardList.addAll(mActivity.boardsByState.get(selectedState));
                UtilityBoard selectedBoardInternal = AppUtils.findBoard(selectedState, defaultBoardCode);

                if (selectedBoardInternal != null) {
                    // This match stays in selectedBoard even though the picker position is
                    // replaced below.
                    mActivity.selectedBoard = selectedBoardInternal;
                    int boardIdx = mActivity.findBoardIndex(selectedBoardInternal.boardCode);
                    mActivity.utilityBoardPicker.setSelection(boardIdx);
                }
            }
            // This runs last, so the index for defaultDiscomCode overrides the selection made just
            // above.
            int idx = mActivity.findBoardIndex(defaultBoardCode);
            mActivity.utilityBoardPicker.setSelection(idx);

            mActivity.boardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Empties the list without notifying boardAdapter.
        activity.boardList.clear();
    }
}
