/*
 * Responds to a spinner selection on SubscribedActivity by looking up the connection type at the
 * chosen position in the selected board's list.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.activity.SubscribedActivity;
import in.coral.met.models.ConnectionType;

public final class SubscribedUtilitySelectListener implements AdapterView.OnItemSelectedListener {
    public final SubscribedActivity activity;

    public SubscribedUtilitySelectListener(SubscribedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 and a null selectedBoard both skip the lookup; for example, position 2 reads
        // connectionTypes.get(2) directly, with no offset for the skipped first row.
        if (position != 0 && activity.selectedBoard != null) {
            // The looked-up type is not used further.
            ConnectionType type = activity.selectedBoard.connectionTypes.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
