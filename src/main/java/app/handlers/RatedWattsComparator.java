/*
 * Orders appliance models by rated watts, highest first, because the arguments are swapped: 1500 W
 * sorts before 60 W.
 */
package app.handlers;

import in.coral.met.models.ApplianceModel;

import java.util.Comparator;

public final class RatedWattsComparator implements Comparator {
  @Override public int compare(Object o1, Object o2) {
    ApplianceModel a = (ApplianceModel) o1;
    ApplianceModel b = (ApplianceModel) o2;
    return Integer.compare(b.getWatts(), a.getWatts());
  }
}
