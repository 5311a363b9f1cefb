package comparators;

import java.util.Comparator;

import in.coral.met.models.MeterReadingModel;

/**
 * Comparator chosen by a mode number. Mode 2 orders meter readings by timestamp, oldest first;
 * readings without a numeric timestamp go last. Other modes keep the order.
 */
public final class SortComparator implements Comparator<Object> {

    /** Meter readings, oldest first. */
    public static final int READING_TIME_ASCENDING = 2;

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        if (mode != READING_TIME_ASCENDING) {
            return 0;
        }
        Long ta = timestamp(a);
        Long tb = timestamp(b);
        if (ta == null || tb == null) {
            return ta == null ? (tb == null ? 0 : 1) : -1;
        }
        return Long.compare(ta, tb);
    }

    private static Long timestamp(Object o) {
        if (!(o instanceof MeterReadingModel)) {
            return null;
        }
        try {
            return Long.parseLong(((MeterReadingModel) o).getTimestamp());
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}
