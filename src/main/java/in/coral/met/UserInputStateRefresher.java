/*
 * Refreshes UserInputActivity's UID options and state selection from App.connectionProfile. The
 * UID list is rebuilt with defaultUid first, followed by the keys of profilesByUid. With a
 * profile, its state is selected; without one, the state selection and selectedCode are cleared.
 * Both adapters are notified last.
 */
package in.coral.met;

import app.util.AppUtils;

public final class UserInputStateRefresher implements Runnable {
    public final UserInputActivity activity;

    public UserInputStateRefresher(UserInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UserInputActivity activity = this.activity;
        activity.uidOptions.clear();
        activity.uidOptions.add(activity.defaultUid);
        activity.uidOptions.addAll(activity.profilesByUid.keySet());
        activity.updateUidOptions();
        if (App.connectionProfile != null) {
            if (activity.statePicker.getSelectedItem() != null && activity.statePicker.getSelectedItem().equals(App.connectionProfile.state)) {
                activity.setStateSelection(activity.findStateIndex(App.connectionProfile.state));
            } else {
                // The current board is kept only if findBoard locates it under the profile's
                // state; otherwise it is dropped before the state picker changes.
                if (activity.selectedBoard != null && AppUtils.findBoard(App.connectionProfile.state, activity.selectedBoard.boardCode) == null) {
                    activity.selectedBoard = null;
                }
                activity.statePicker.setSelection(activity.findStateIndex(App.connectionProfile.state));
            }
        } else {
            activity.clearStateSelection();
            activity.statePicker.setSelection(0);
            activity.selectedCode = null;
        }
        activity.uidAdapter.notifyDataSetChanged();
        activity.boardAdapter.notifyDataSetChanged();
    }
}
