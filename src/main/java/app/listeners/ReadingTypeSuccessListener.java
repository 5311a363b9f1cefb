/*
 * Receives text recognised from a meter image and tags the reading taken at the given timestamp
 * with its unit type. Each line's text is added once to detectedTexts. The first line matching one
 * of the first four UNIT_TYPES_BASIC entries sets d_parameter on the matching readingsByType
 * entries and on scanResult, then stops.
 */
package app.listeners;

import android.util.Log;

import app.vision.TextResult;
import app.util.MeterConstants;
import com.google.android.gms.tasks.OnSuccessListener;

import in.coral.met.ScanMeterActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class ReadingTypeSuccessListener implements OnSuccessListener {
    public final ScanMeterActivity activity;
    public final String timestamp;

    public ReadingTypeSuccessListener(ScanMeterActivity activity, String str) {
        this.activity = activity;
        this.timestamp = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        for (TextResult.TextLine next : Collections.unmodifiableList(((TextResult) obj).blocks)) {
            next.getClass();
            String text = next.getText();
            // Whitespace is removed before matching, so "12 34" is tested as "1234". detectedTexts
            // keeps the original text.
            String replaceAll = text.replaceAll("\\s+", "");
            if (!this.activity.detectedTexts.contains(text)) {
                this.activity.detectedTexts.add(text);
            }
            String[] unitTypes = MeterConstants.UNIT_TYPES_BASIC;
            // Only the first four unit types are checked
            for (int i = 0; i < 4; i++) {
                // Indexes 0 to 3 are read, so UNIT_TYPES_BASIC needs at least four entries or the
                // loop throws.
                String str = unitTypes[i];
                // The text is uppercased, so only uppercase unit strings can match. For example,
                // with unit KWH, "KWH" matches, but "KWHT", "MDKWH" or any text containing IM does
                // not.
                if (replaceAll.toUpperCase().contains(str) && !replaceAll.toUpperCase().contains("IM") && !replaceAll.toUpperCase().contains(str + "T") && (!replaceAll.toUpperCase().contains("MD") || (!str.equalsIgnoreCase("KWH") && !str.equalsIgnoreCase("KVAH")))) {
                    Log.d("ReadingType", replaceAll);
                    Log.d("SelectedReadingType", str);
                    HashMap readingsByType = this.activity.readingsByType;
                    for (String str2 : (Set<String>) readingsByType.keySet()) {
                        // Every readingsByType entry whose timestamp equals this one gets the
                        // unit, so duplicates are all tagged.
                        if (((String) ((HashMap) readingsByType.get(str2)).get("timestamp")).equals(this.timestamp)) {
                            ((HashMap) readingsByType.get(str2)).put("d_parameter", str);
                        }
                    }
                    if (this.activity.scanResult != null && this.timestamp.equals(this.activity.scanResult.get("timestamp"))) {
                        this.activity.scanResult.put("d_parameter", str);
                    }
                    // Returning ends both loops, so once a match is found no later line is tested
                    // or added to detectedTexts.
                    return;
                }
            }
        }
    }
}
