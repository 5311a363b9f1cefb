package listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import in.coral.met.GroupMeterReadingActivity;

/**
 * OK of the rename-panel dialog of the group meter reading screen: stores the typed name for that
 * panel and rebuilds the panels. An empty name keeps the old one.
 */
public final class PanelNameSaveClickListener implements DialogInterface.OnClickListener {
    public final int panelIndex;
    public final EditText input;
    public final GroupMeterReadingActivity activity;

    public PanelNameSaveClickListener(int panelIndex, EditText input, GroupMeterReadingActivity activity) {
        this.panelIndex = panelIndex;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = input.getText().toString().trim();
        if (name.isEmpty() || panelIndex < 0 || panelIndex >= activity.panelNames.size()) {
            return;
        }
        activity.panelNames.set(panelIndex, name);
        GroupMeterReadingActivity.savePanelNames(activity.panelNames, activity);
        activity.buildPanelViews();
    }
}
