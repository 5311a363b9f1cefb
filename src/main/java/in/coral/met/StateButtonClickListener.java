/*
 * Each tap on the state button opens a SelectionDialog, titled with the slct_State string, over
 * the activity's states list. The dialog is kept in stateDialog, with a StateSelectionListener
 * attached that writes the pick back into the same activity.
 */
package in.coral.met;

import android.view.View;

import app.dialogs.SelectionDialog;

public final class StateButtonClickListener implements View.OnClickListener {
    public final MeterReaderInputActivity activity;

    public StateButtonClickListener(MeterReaderInputActivity meterReaderInputActivity) {
        this.activity = meterReaderInputActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MeterReaderInputActivity meterReaderInputActivity = this.activity;
        SelectionDialog selectionDialog = new SelectionDialog(meterReaderInputActivity, meterReaderInputActivity.states, meterReaderInputActivity.getResources().getString(R.string.slct_State));
        meterReaderInputActivity.stateDialog = selectionDialog;
        selectionDialog.open();
        meterReaderInputActivity.stateDialog.selectionCallback = new StateSelectionListener(this);
    }
}
