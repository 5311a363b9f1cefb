/*
 * Same mapping as MeterReadingIdParser: a MeterReadingModel's timestamp string parsed to a long,
 * throwing NumberFormatException when it is not numeric.
 */
package app.listeners;

import in.coral.met.models.MeterReadingModel;

import java.util.function.ToLongFunction;

public final class MeterReadingLongParser implements ToLongFunction {
    @Override
    public long applyAsLong(Object value) {
        MeterReadingModel model = (MeterReadingModel) value;
        return Long.parseLong(model.getTimestamp());
    }
}
