/*
 * Orders appliance models alphabetically by display name, ignoring case. A null name compares as
 * an empty string, so unnamed appliances sort before named ones.
 */
package app.handlers;

import in.coral.met.models.ApplianceModel;

import java.util.Comparator;

public final class ApplianceNameComparator2 implements Comparator {
  @Override public int compare(Object o1, Object o2) {
    ApplianceModel a = (ApplianceModel) o1;
    ApplianceModel b = (ApplianceModel) o2;
    return (a.getApplianceDisplayName() == null ? ""
        : a.getApplianceDisplayName()).compareToIgnoreCase(
        b.getApplianceDisplayName() == null ?
            "" : b.getApplianceDisplayName());

  }
}
