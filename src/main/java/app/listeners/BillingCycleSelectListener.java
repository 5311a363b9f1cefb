/*
 * Stores the rescan interval in days when the billing cycle spinner changes. "Monthly billing
 * cycle" stores 45 and any other real entry stores 75, while the "Set Billing Cycle" placeholder
 * leaves the stored value as it was.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import in.coral.met.App;

public final class BillingCycleSelectListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final String selectedItem = parent.getItemAtPosition(position).toString();
        // Both comparisons ignore case, so "monthly billing cycle" also stores 45.
        if (!selectedItem.equalsIgnoreCase("Set Billing Cycle")) {
            if (selectedItem.equalsIgnoreCase("Monthly billing cycle")) {
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putInt("rescan_days", 45);
                editor.commit();
            } else {
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putInt("rescan_days", 75);
                editor.commit();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> p1) {

    }
}
