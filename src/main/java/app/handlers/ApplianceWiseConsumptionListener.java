/*
 * Registers ApplianceWiseConsumptionActivity as an EnergyConsumptionAdapter listener; it declares
 * no methods of its own and only stores the activity.
 */
package app.handlers;

import in.coral.met.activity.ApplianceWiseConsumptionActivity;
import in.coral.met.adapters.EnergyConsumptionAdapter;

public final class ApplianceWiseConsumptionListener implements EnergyConsumptionAdapter.EnergyConsumptionListener {
    public final ApplianceWiseConsumptionActivity activity;

    public ApplianceWiseConsumptionListener(ApplianceWiseConsumptionActivity activity) {
        this.activity = activity;
    }
}
