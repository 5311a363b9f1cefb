/*
 * Shows a single reading from a MeterReadingModel in ScanLogActivity's readings list. Each run
 * builds a one-item list with the value type, the small image path and a final value that prefers
 * the actual value over the scan value. The first run creates the adapter and wires the recycler
 * view; later runs swap the adapter's items and notify it.
 */
package in.coral.met;

import androidx.recyclerview.widget.LinearLayoutManager;

import in.coral.met.adapters.ReadingDisplayAdapter;
import in.coral.met.models.MeterReadingModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReadingListUpdater implements Runnable {
    public final ScanLogActivity activity;
    public final MeterReadingModel model;

    public ReadingListUpdater(ScanLogActivity activity, MeterReadingModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void run() {
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        HashMap<String, String> item = new HashMap<>();
        MeterReadingModel model = this.model;
        item.put("READING_DATA_TYPE", model.getValueType());
        item.put("small_img_path", model.getSmallImgPath());
        item.put("final_value", model.getActualValue() != null ? model.getActualValue() : model.getScanValue());
        items.add(item);
        ScanLogActivity activity = this.activity;
        ReadingDisplayAdapter adapter = activity.readingsAdapter;
        if (adapter == null) {
            activity.readingsAdapter = new ReadingDisplayAdapter(items);
            activity.readingsWrapper.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity.readingsWrapper.getContext(), 1, false);
            activity.readingsWrapper.setLayoutManager(layoutManager);
            activity.readingsWrapper.setAdapter(activity.readingsAdapter);
        } else {
            // The list is replaced, not appended to, so only the latest reading is shown.
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }
}
