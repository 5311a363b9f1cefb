/*
 * Stores a rescan interval in shared preferences when a billing cycle is picked from a spinner.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;

public final class BillingCycleSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = parent.getItemAtPosition(position).toString();
        // The placeholder item is ignored. "Monthly billing cycle" stores 45 under rescan_days and
        // every other item stores 90; both comparisons ignore case.
        if (!selectedItem.equalsIgnoreCase("Set Billing Cycle")) {
            if (selectedItem.equalsIgnoreCase("Monthly billing cycle")) {
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                // commit writes synchronously, so the value is on disk before the listener
                // returns.
                editor.putInt("rescan_days", 45);
                editor.commit();
            } else {
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putInt("rescan_days", 90);
                editor.commit();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
