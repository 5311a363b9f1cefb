/*
 * Orders appliance models by watts, highest first, e.g. 1500 before 75.
 */
package in.coral.met;

import in.coral.met.models.ApplianceModel;

import java.util.Comparator;

public final class WattsDescendingComparator implements Comparator<ApplianceModel> {
    @Override
    public final int compare(ApplianceModel item, ApplianceModel item2) {
        if (item.getWatts() != null && item2.getWatts() != null) {
            return item2.getWatts().compareTo(item.getWatts());
        }
        // A null wattage on either side compares equal.
        return 0;
    }
}
