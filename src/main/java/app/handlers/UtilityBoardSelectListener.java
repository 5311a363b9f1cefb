package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.activity.GruhaJyothiActivity;
import in.coral.met.models.UtilityBoard;

/**
 * Discom spinner of the Gruha Jyothi screen: position 0 is the placeholder and clears the
 * selection; any other position selects that entry of boardList.
 */
public final class UtilityBoardSelectListener implements AdapterView.OnItemSelectedListener {
    public final GruhaJyothiActivity activity;

    public UtilityBoardSelectListener(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            activity.selectedBoard = (UtilityBoard) activity.boardList.get(position);
        } else {
            activity.selectedBoard = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
