/*
 * Forwards each spinner selection's position to UserInputActivity.onSpinnerItemSelected. When the
 * selection disappears, it clears the activity's itemList.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.UserInputActivity;

public final class UserInputSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final UserInputActivity activity;

    public UserInputSpinnerListener(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.onSpinnerItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // Clears the list in place, so anything holding a reference to the same list sees it
        // empty.
        activity.itemList.clear();
    }
}
