package app.handlers;

import android.text.TextUtils;

import in.coral.met.models.ApplianceModel;

import java.util.Comparator;

public final class ApplianceNameComparator implements Comparator {
    // Appliances with a smart entity id come first, the rest are ordered by display name
    @Override
    public int compare(Object o1, Object o2) {
        ApplianceModel a = (ApplianceModel) o1;
        ApplianceModel b = (ApplianceModel) o2;
        // TextUtils.isEmpty treats null and "" alike, so both sort as having no id.
        boolean aHasId = !TextUtils.isEmpty(a.getSmartEntityId());
        boolean bHasId = !TextUtils.isEmpty(b.getSmartEntityId());
        if (aHasId && !bHasId) {
            return -1;
        }
        // Reached when both or neither have an id. Both display names must be non-null here.
        if (aHasId || !bHasId) {
            return a.getApplianceDisplayName().compareToIgnoreCase(b.getApplianceDisplayName());
        }
        // Only b has an id. For example, a smart "Fan" sorts before a plain "AC".
        return 1;
    }
}
