/*
 * Receives a list of MeterRefItem results for ScanMeterActivity. Each new text is added to
 * pendingTexts, and items with confidence above 0.45 are collected as one batch in detectedLabels.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ml.MeterRefItem;
import in.coral.met.ScanMeterActivity;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultSuccessListener implements OnSuccessListener {
    public final ScanMeterActivity activity;

    public ScanResultSuccessListener(ScanMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<MeterRefItem> list = (List<MeterRefItem>) obj;
        final ArrayList filterList = new ArrayList();
        for (final MeterRefItem meterRefItem : list) {
            // The contains check keeps each text only once in pendingTexts. Every text is
            // recorded, whatever its confidence.
            if (!this.activity.pendingTexts.contains(meterRefItem.text)) {
                this.activity.pendingTexts.add(meterRefItem.text);
            }

            // The test is strictly greater, so an item at exactly 0.45 is left out. The batch is
            // added to detectedLabels even when it is empty.
            if (meterRefItem.confidence > 0.45) {
                filterList.add(meterRefItem);
            }
        }
        this.activity.detectedLabels.add(filterList);
    }
}
