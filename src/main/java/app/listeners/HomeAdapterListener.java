/*
 * Implements DayEnergyAdapter.DayEnergyListener while only holding a HomeActivity; it overrides no
 * listener methods.
 */
package app.listeners;

import in.coral.met.HomeActivity;
import in.coral.met.adapters.DayEnergyAdapter;

public final class HomeAdapterListener implements DayEnergyAdapter.DayEnergyListener {
    public final HomeActivity activity;

    public HomeAdapterListener(HomeActivity activity) {
        this.activity = activity;
    }
}
