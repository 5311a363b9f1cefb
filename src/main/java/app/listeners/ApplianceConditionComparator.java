/*
 * Sorts ApplianceModel objects by audit remark: "REPLACE" first, then "REPAIR", then "GOOD", and
 * any other remark, including null, last at rank 3. For example, "REPAIR" against "UNKNOWN"
 * compares 1 with 3 and returns a negative number.
 */
package app.listeners;

import in.coral.met.models.ApplianceModel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ApplianceConditionComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        ApplianceModel applianceModel = (ApplianceModel) o;
        ApplianceModel otherModel = (ApplianceModel) o1;
        List order = Arrays.asList("REPLACE", "REPAIR", "GOOD");
        int index = order.indexOf(applianceModel.getAuditRemarks());
        int otherIndex = order.indexOf(otherModel.getAuditRemarks());
        // Matching is case-sensitive, so "good" also gets rank 3, and two unlisted remarks compare
        // equal.
        if (index == -1) {
            index = order.size();
        }
        if (otherIndex == -1) {
            otherIndex = order.size();
        }
        return Integer.compare(index, otherIndex);
    }
}
