package sorting;

import java.util.Comparator;

import in.coral.met.models.EnergyGraphResponse;

/**
 * Comparator chosen by a mode number. Mode 3 orders appliance energy records by energy, largest
 * first (records that are not EnergyGraphResponse, or null, go last). Other modes keep the order.
 */
public final class IndexedComparator implements Comparator<Object> {

    /** Appliance energy records, largest energy first. */
    public static final int ENERGY_DESCENDING = 3;

    public final int mode;

    public IndexedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        if (mode != ENERGY_DESCENDING) {
            return 0;
        }
        boolean aOk = a instanceof EnergyGraphResponse;
        boolean bOk = b instanceof EnergyGraphResponse;
        if (!aOk || !bOk) {
            return aOk == bOk ? 0 : (aOk ? -1 : 1);
        }
        return Double.compare(((EnergyGraphResponse) b).energy, ((EnergyGraphResponse) a).energy);
    }
}
