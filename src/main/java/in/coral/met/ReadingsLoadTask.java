/*
 * Builds the scan screen's readings list from readingsByType in the order of requestedTypes. Each
 * reading becomes a string map tagged with its type. The first run creates the adapter and a
 * vertical layout. Later runs swap the adapter's items and notify it, so the RecyclerView is set
 * up only once.
 */
package in.coral.met;

import androidx.recyclerview.widget.LinearLayoutManager;

import in.coral.met.adapters.ReadingDisplayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ReadingsLoadTask implements Runnable {

   public final ScanMeterActivity activity;

   public ReadingsLoadTask(ScanMeterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // An empty map leaves the list and adapter untouched.
      if(this.activity.readingsByType.size() != 0) {
         ArrayList<HashMap<String, String>> readings = new ArrayList<>();
         Iterator iterator = java.util.Arrays.asList(this.activity.requestedTypes).iterator();

         while(iterator.hasNext()) {
            String type = (String) iterator.next();
            // Round-trip through JSON to turn the reading into a string map
            String json = App.getGson().toJson(this.activity.readingsByType.get(type), (new ReadingsTypeTokenForJson()).getType());
            HashMap reading = (HashMap) App.getGson().fromJson(json, (new ReadingsTypeTokenForMap()).getType());
            // A requested type with no entry serializes to JSON null and reads back as null. It is
            // still added, untagged.
            if(reading != null) {
               reading.put("READING_DATA_TYPE", type);
            }

            readings.add(reading);
         }

         if(this.activity.readingsAdapter == null) {
            ScanMeterActivity scanActivity = this.activity;
            scanActivity.readingsAdapter = new ReadingDisplayAdapter(readings);
            scanActivity.readingsWrapper.setHasFixedSize(true);
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            LinearLayoutManager manager = new LinearLayoutManager(scanActivity.readingsWrapper.getContext(), 1, false);
            scanActivity.readingsWrapper.setLayoutManager(manager);
            scanActivity.readingsWrapper.setAdapter(scanActivity.readingsAdapter);
         } else {
            // The whole list is replaced, so a full notifyDataSetChanged is needed.
            this.activity.readingsAdapter.items = readings;
            this.activity.readingsAdapter.notifyDataSetChanged();
         }

      }
   }
}
