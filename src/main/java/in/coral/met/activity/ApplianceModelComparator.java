package in.coral.met.activity;

import in.coral.met.models.ApplianceModel;

import java.util.Comparator;

public final class ApplianceModelComparator implements Comparator<ApplianceModel> {
    @Override
    public final int compare(final ApplianceModel appliance1, final ApplianceModel appliance2) {
        return (appliance1.getWatts() != null && appliance2.getWatts() != null) ? // if one of them is null they take same place in the comparision
                appliance2.getWatts().compareTo(appliance1.getWatts()) : 0;
    }
}
