/*
 * Routes clicks on UserInputActivity by type: 0 hides the connection help image, and every other
 * value calls submitInputs.
 */
package in.coral.met;

import android.view.View;

public final class UserInputClickListener implements View.OnClickListener {
    public final UserInputActivity activity;
    public final int type;

    public UserInputClickListener(UserInputActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.connectionHelpImage.setVisibility(View.GONE);
                break;
            default:
                activity.submitInputs();
        }
    }
}
