/*
 * Sorts MdData by its time field using that field's own compareTo; a null time in the first
 * argument throws NullPointerException.
 */
package app.listeners2;

import in.coral.met.models.MdData;

import java.util.Comparator;

public final class MdDataTimeComparator implements Comparator<MdData> {
    @Override
    public final int compare(MdData mdData, MdData mdData2) {
        return mdData.time.compareTo(mdData2.time);
    }
}
