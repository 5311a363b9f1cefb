/*
 * Recomputes the manager's units on every spinner selection, whatever the position or id. Losing
 * the selection does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.coral.met.ApplianceManager;

public final class ApplianceSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ApplianceManager manager;

    public ApplianceSpinnerListener(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.manager.calculateUnits();
    }

    /**
     * Empty on purpose: with no selection, the last computed units stay as shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
