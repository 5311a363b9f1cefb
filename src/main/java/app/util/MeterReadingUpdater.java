/*
 * Reconciles meter readings with the greenDAO store. It checks that sent readings are stored with
 * a nonzero sync state and resends them if not, and it batch-updates the sync state or serial
 * number on a map of readings. Each changed row is written back through App.daoSession one at a
 * time; the class also has small unit and label helpers.
 */
package app.util;

import app.network.callbacks.ApiCalls;

import dbquery.Condition;
import dbquery.RecordQuery;

import in.coral.met.App;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;

import logging.LogHelper;

import org.greenrobot.greendao.Property;

import labels.MeterRefItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class MeterReadingUpdater {
    /**
     * Counts stored readings whose timestamp is in the list and whose sync is not 0; success means
     * that count equals the number of timestamps, so 3 timestamps need 3 such rows. On a mismatch
     * with resendMissing set, every reading in the collection is sent again, not just the missing
     * ones, and each element must be a MeterReadingModel.
     */
    public static boolean verifyTimestampsInDb(ArrayList timestamps, Collection readings, boolean resendMissing) {
        MeterReadingModelDao dao = App.daoSession.getMeterReadingModelDao();
        RecordQuery builder = new RecordQuery(dao);
        Property prop = MeterReadingModelDao.Properties.Timestamp;
        Object[] paramArray = timestamps.toArray();
        int count = paramArray.length;
        // One "?" placeholder per timestamp
        StringBuilder sb = new StringBuilder(" IN (");
        // Three timestamps give " IN (?,?,?)", bound to paramArray in order.
        for (int i = 0; i < count; i++) {
            if (i < count - 1) {
                sb.append("?,");
            } else {
                sb.append('?');
            }
        }
        sb.append(')');
        String inClause = sb.toString();
        Condition.FieldCondition inCondition = new Condition.FieldCondition(prop, inClause, paramArray);
        Property syncProp = MeterReadingModelDao.Properties.Sync;
        Condition.FieldCondition neCondition = new Condition.FieldCondition(syncProp, "<>?", 0);
        builder.where(inCondition, new Condition[]{neCondition});
        List matchingRecords = builder.build().list();

        boolean allMatch = matchingRecords.size() == timestamps.size();
        if (!allMatch && resendMissing) {
            for (MeterReadingModel reading : (Collection<MeterReadingModel>) readings) {
                ApiCalls.saveMeterReading(reading, null);
            }
        }
        return allMatch;
    }

    /**
     * Keeps the first occurrence of each text in encounter order; the contains check is linear, so
     * cost grows with the square of the item count.
     */
    public static ArrayList<String> collectUniqueValues(ArrayList<ArrayList<MeterRefItem>> nestedList) {
        ArrayList<String> uniqueValues = new ArrayList<>();
        for (ArrayList<MeterRefItem> items : nestedList) {
            for (MeterRefItem refItem : items) {
                String value = refItem.text;
                if (!uniqueValues.contains(value)) {
                    uniqueValues.add(value);
                }
            }
        }
        return uniqueValues;
    }

    /**
     * Case-insensitive; KW and KVA give false, and a null unitType throws.
     */
    public static boolean isVolumeUnit(String unitType) {
        return unitType.equalsIgnoreCase("KWH") || unitType.equalsIgnoreCase("KVAH") 
               || unitType.equalsIgnoreCase("KL") || unitType.equalsIgnoreCase("SCM");
    }

    /**
     * Readings whose sync equals fromStatus move to toStatus and are saved one by one; a null map
     * does nothing and null entries are skipped.
     */
    public static void updateStatusCode(HashMap<String, MeterReadingModel> readings, int fromStatus, int toStatus) {
        if (readings == null) return;
        for (String key : readings.keySet()) {
            MeterReadingModel reading = readings.get(key);
            if (reading != null && reading.getSync().intValue() == fromStatus) {
                reading.setSync(toStatus);
                App.daoSession.getMeterReadingModelDao().update(reading);
            }
        }
    }

    /**
     * Runs only when LogHelper.hasText accepts serialNo; a stored serial that differs only in
     * letter case is left as it is.
     */
    public static void updateMeterField(HashMap<String, MeterReadingModel> readings, String serialNo) {
        boolean hasValue = LogHelper.hasText(serialNo);
        if (!hasValue) return;
        for (String key : readings.keySet()) {
            MeterReadingModel reading = readings.get(key);
            if (reading != null) {
                boolean needsUpdate = reading.getSerialNo() == null 
                                      || !reading.getSerialNo().equalsIgnoreCase(serialNo);
                if (needsUpdate) {
                    reading.setSerialNo(serialNo);
                    App.daoSession.getMeterReadingModelDao().update(reading);
                }
            }
        }
    }
}
