/*
 * Reacts to a board picked in SubscribedActivity's board spinner. Position 0 clears selectedBoard.
 * Any other position stores that board and, if the board has a connection-type list, makes sure
 * the placeholder NA_TYPE heads a non-empty list. It then fills the category spinner with those
 * types and attaches a fresh selection listener. Because the board's own list is changed, the
 * placeholder stays in it for later selections.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.handlers.SubscribedUtilitySelectListener;
import in.coral.met.R;
import in.coral.met.models.ConnectionType;
import in.coral.met.models.UtilityBoard;

import java.util.List;

public final class SubscribedBoardSelectListener implements AdapterView.OnItemSelectedListener {
    public final SubscribedActivity activity;

    public SubscribedBoardSelectListener(SubscribedActivity subscribedActivity) {
        this.activity = subscribedActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SubscribedActivity subscribedActivity = this.activity;
        // Position 0 is the NA placeholder that boardList starts with.
        if (position != 0) {
            UtilityBoard board = (UtilityBoard) subscribedActivity.boardList.get(position);
            subscribedActivity.selectedBoard = board;
            if (board != null) {
                List<ConnectionType> connectionTypes = board.connectionTypes;
                if (connectionTypes != null) {
                    // An empty list gets no placeholder but still gets an adapter, which leaves
                    // the category spinner empty.
                    if (connectionTypes.size() > 0) {
                        String displayName = subscribedActivity.selectedBoard.connectionTypes.get(0).displayName;
                        ConnectionType defaultConnectionType = subscribedActivity.NA_TYPE;
                        // Put the placeholder entry first unless it is already there
                        if (!displayName.equalsIgnoreCase(defaultConnectionType.displayName)) {
                            subscribedActivity.selectedBoard.connectionTypes.add(0, defaultConnectionType);
                        }
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(subscribedActivity, R.layout.support_simple_spinner_dropdown_item,
                            subscribedActivity.selectedBoard.connectionTypes);
                    subscribedActivity.category_select.setAdapter(adapter);
                    // A new listener is attached each time a board is chosen, replacing the
                    // previous one.
                    subscribedActivity.category_select.setOnItemSelectedListener(new SubscribedUtilitySelectListener(subscribedActivity));
                }
            }
        } else {
            subscribedActivity.selectedBoard = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
