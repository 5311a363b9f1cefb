/*
 * Maps a MeterReadingModel to its timestamp parsed as a long. Other argument types throw
 * ClassCastException, and non-numeric timestamps throw NumberFormatException.
 */
package app.listeners;

import in.coral.met.models.MeterReadingModel;

import java.util.function.ToLongFunction;

public final class MeterReadingIdParser implements ToLongFunction {
    @Override
    public long applyAsLong(Object o) {
        final MeterReadingModel r = (MeterReadingModel) o;
        return Long.parseLong(r.getTimestamp());
    }
}
