package app.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;

import app.dialogs.SelectionDialog;
import app.handlers.ApplianceSelectListener;
import in.coral.met.R;
import in.coral.met.activity.HomeAuditActivity;

/**
 * Appliance button of the home audit mapping dialog (type 3): offers the loaded appliances in a
 * selection dialog; the pick goes on the button and into the activity's selected id and type.
 * Other types do nothing.
 */
public final class ApplianceClickAction implements View.OnClickListener {
    public final int type;
    public final HomeAuditActivity activity;
    public final AppCompatButton button;

    public ApplianceClickAction(int type, HomeAuditActivity activity, AppCompatButton button) {
        this.type = type;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (type != 3) {
            return;
        }
        activity.applianceNames = new ArrayList<>(activity.applianceMap.keySet());
        activity.pendingCall = new SelectionDialog(activity, activity.applianceNames,
                activity.getResources().getString(R.string.select_appliance));
        activity.pendingCall.show();
        activity.pendingCall.onSelectListener = new ApplianceSelectListener(activity, button);
    }
}
